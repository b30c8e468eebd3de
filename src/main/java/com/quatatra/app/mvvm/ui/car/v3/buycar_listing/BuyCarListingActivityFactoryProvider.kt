/*
 * Gives the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is detached when invoked.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class BuyCarListingActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
