package com.quatatra.app.mvvm.ui.property.ad_insert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's store, so view models scoped through it live as long as the activity.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
