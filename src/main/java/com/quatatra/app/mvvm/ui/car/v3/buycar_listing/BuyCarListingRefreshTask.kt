/*
 * Timer callback that moves the fragment's shared refresh runnable onto the main thread, and does
 * nothing while no runnable is set.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

internal class BuyCarListingRefreshTask : TimerTask() {
    override fun run() {
        BuyCarListingFragment.refreshRunnable?.let { _ ->

            if(BuyCarListingFragment.refreshHandler == null) {
                // Created lazily on the main looper, so the post runs the runnable on the UI
                // thread, not the timer thread.
                BuyCarListingFragment.refreshHandler = Handler(Looper.getMainLooper())
            }

            BuyCarListingFragment.refreshHandler!!.post(BuyCarListingFragment.refreshRunnable!!)

        }
    }
}
