/*
 * Holds one section's title, ads and preview count, and type() returns whatever Int the factory's
 * oneAdList overload gives for this object.
 */
package com.quatatra.app.mvvm.data.model.property

import com.quatatra.app.data.model.AdModel

data class PropertyLayoutOneAdList(
    var title: String?,
    var description: String?,
    var order: Int,
    var adList: List<AdModel>?,
    var layoutType: Int,
    var adType: String?,
    var previewCount: Int
) : BaseItemModel {
    override fun type(itemTypeFactory: ItemTypeFactory): Int {
        return itemTypeFactory.oneAdList(this)
    }
}
