/*
 * Returns the activity's ViewModelStore each time it is invoked, as a no-argument function.
 */
package com.quatatra.app.mvvm.ui.car

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CarAdListingStore2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
