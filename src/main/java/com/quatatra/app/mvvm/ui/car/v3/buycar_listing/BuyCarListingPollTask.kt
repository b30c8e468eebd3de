/*
 * Posts the fragment's shared refresh runnable to its shared handler; both must be set, or the !!
 * throws.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import java.util.TimerTask

internal class BuyCarListingPollTask : TimerTask() {
    override fun run() {
        BuyCarListingFragment.refreshHandler!!.post(BuyCarListingFragment.refreshRunnable!!)
    }
}
