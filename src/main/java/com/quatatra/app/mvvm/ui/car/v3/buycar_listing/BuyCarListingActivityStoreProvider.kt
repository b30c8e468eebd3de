/*
 * Returns the hosting activity's ViewModelStore, so fragments share activity-scoped ViewModels;
 * requireActivity throws when detached.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class BuyCarListingActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
