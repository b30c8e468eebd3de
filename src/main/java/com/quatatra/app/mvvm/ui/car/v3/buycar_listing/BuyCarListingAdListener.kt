/*
 * Ad listener whose load-failure callback has an empty body, so a failed load triggers nothing.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class BuyCarListingAdListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

    }
}
