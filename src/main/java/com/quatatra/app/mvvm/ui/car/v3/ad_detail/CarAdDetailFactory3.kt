/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CarAdDetailFactory3(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
