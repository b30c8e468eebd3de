/*
 * Groups ads under a title and description with a preview count; the item type factory supplies
 * its row type through getType(this).
 */
package com.quatatra.app.mvvm.data.model.property

import com.quatatra.app.data.model.AdModel

data class PropertyLayoutTwoAdList(
    var title: String?, // nullable
    var description: String?, // nullable
    var order: Int,
    var adList: List<AdModel>?, // nullable
    var layoutType: Int,
    var adType: String?, // nullable
    var previewCount: Int
) : BaseItemModel {

    override fun type(itemTypeFactory: ItemTypeFactory): Int = itemTypeFactory.getType(this)
}
