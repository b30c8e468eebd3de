/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function.
 */
package com.quatatra.app.mvvm.ui.car

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CarAdListingFactory1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
