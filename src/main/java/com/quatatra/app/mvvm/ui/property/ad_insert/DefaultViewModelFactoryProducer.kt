/*
 * Supplies the activity's default ViewModel factory through a no-argument function, which reads it
 * again on each call.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
