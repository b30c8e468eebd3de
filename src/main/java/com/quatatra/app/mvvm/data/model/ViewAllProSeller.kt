/*
 * Pairs a previous and a last pro seller, either of which may be null.
 */
package com.quatatra.app.mvvm.data.model

import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel

data class ViewAllProSeller(
    var previousProSeller: ProSellerModel?,
    var lastProSeller: ProSellerModel?
)
