package com.quatatra.app.mvvm.ui.property.listing_filter

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quatatra.app.mvvm.data.model.property.Values
import java.util.TimerTask

/**
 * Holder for helper types only: activity-scoped view model providers, an ad listener, ad refresh
 * timer tasks and comparators for Values.
 */
internal class PropertyListingFragment {
    /**
     * Supplies the host activity's factory, so view models resolved through it are shared with the
     * activity instead of scoped to the fragment.
     */
    private class ActivityFactoryProvider(private val owner: Fragment) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return owner.requireActivity().defaultViewModelProviderFactory
        }
    }

    /**
     * Pairs with ActivityStoreProvider's factory; requireActivity throws if the fragment is not
     * attached when invoked.
     */
    private class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    private class AdFailureListener : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Load failures are ignored.
        }
    }

    /**
     * Runs on the timer thread and hands work to the main looper; throws if mainHandler or
     * adRefreshTask is still null.
     */
    private class HandlerPostTask(private val mainHandler: Handler?, private val adRefreshTask: Runnable?) : TimerTask() {
        override fun run() {
            mainHandler!!.post(adRefreshTask!!)
        }
    }

    /**
     * Unlike HandlerPostTask, skips silently when no refresh task is set and creates the
     * main-looper handler on first use.
     */
    private class LazyHandlerPostTask(private var mainHandler: Handler?, private val adRefreshTask: Runnable?) : TimerTask() {
        override fun run() {
            if (adRefreshTask != null) {
                if (mainHandler == null) {
                    mainHandler = Handler(Looper.getMainLooper())
                }
                mainHandler!!.post(adRefreshTask!!)
            }
        }
    }

    /**
     * Orders Values by their order field with nulls first; any element that is not a Values throws
     * ClassCastException.
     */
    private class ValuesOrderComparator<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?): Int {
            val aOrder = (a as Values).order
            val bOrder = (b as Values).order
            return compareValues(aOrder, bOrder)
        }
    }

    private class ValuesOrderComparator2<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?): Int {
            val aOrder = (a as Values).order
            val bOrder = (b as Values).order
            return compareValues(aOrder, bOrder)
        }
    }
}
