/*
 * Returns the activity's ViewModelStore on demand, tying ViewModels created through it to the
 * activity.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CarAdInsertStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
