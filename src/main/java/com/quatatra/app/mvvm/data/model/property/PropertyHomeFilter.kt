/*
 * Pairs a title and a description as a list item whose view type the ItemTypeFactory decides.
 */
package com.quatatra.app.mvvm.data.model.property

data class PropertyHomeFilter(
        var title: String?,
        var description: String?
) : BaseItemModel {
    override fun type(itemTypeFactory: ItemTypeFactory): Int = itemTypeFactory.type(this)
}
