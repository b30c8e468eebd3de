package com.quatatra.app.mvvm.data.model.property

import nb.LocalRepository

data class LanvoTraFilter(
        var title: String?,
        var description: String?
) : BaseItemModel {
    /**
     * Delegates to the factory so the item's view type is decided there.
     */
    override fun type(itemTypeFactory: LocalRepository): Int = itemTypeFactory.type(this)
}
