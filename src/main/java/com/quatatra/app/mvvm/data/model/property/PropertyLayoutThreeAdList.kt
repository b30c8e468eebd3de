/*
 * Has the same fields as the one-ad section model, but type() passes this object to the factory's
 * threeAdList overload and returns its Int.
 */
package com.quatatra.app.mvvm.data.model.property

import com.quatatra.app.data.model.AdModel

data class PropertyLayoutThreeAdList(
    var title: String?,
    var description: String?,
    var order: Int,
    var adList: List<AdModel>?,
    var layoutType: Int,
    var adType: String?,
    var previewCount: Int
) : BaseItemModel {
    override fun type(itemTypeFactory: ItemTypeFactory): Int {
        return itemTypeFactory.threeAdList(this)
    }
}
