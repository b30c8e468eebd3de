package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ad listener that ignores load failures
 */
internal class AdLoadListener : AdListener() {
    /**
     * Empty body means a failed load shows nothing and is not retried here.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
