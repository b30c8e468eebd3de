/*
 * A list item that holds a titled set of pro sellers with an order and a preview count. type()
 * asks ItemTypeFactory for this layout's view type.
 */
package com.quatatra.app.mvvm.data.model.property

import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel

data class LayoutOneProfileData(
    var title: String?,
    var description: String?,
    var order: Int,
    var proSellerList: List<ProSellerModel>?,
    var previewCount: Int
) : BaseItemModel {
    override fun type(itemTypeFactory: ItemTypeFactory): Int {
        return itemTypeFactory.layoutOneProfileType(this)
    }
}
