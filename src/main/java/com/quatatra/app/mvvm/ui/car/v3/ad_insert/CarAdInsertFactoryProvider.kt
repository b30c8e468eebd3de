/*
 * Supplies the activity's default ViewModel factory on demand, in the factory-producer lambda
 * shape ViewModelLazy accepts.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CarAdInsertFactoryProvider(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
