/*
 * Holds coin count, amount and gst; images and payment method default to null.
 */
package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.ImageTypeList

data class PurchaseCoin(
    var coin : Int,
    var amount : Int,
    var gst : Int,
    var images : List<ImageTypeList>? = null,
    var paymentMethod : String? = null
)
