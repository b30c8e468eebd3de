/*
 * Groups a list of pro sellers, with an optional title and description, and a preview count.
 */
package com.quatatra.app.mvvm.data.model

import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel

data class DynamicProSellerList(
    var title: String?,
    var description: String?,
    var proSellerList: List<ProSellerModel>,
    var previewCount: Int
)
