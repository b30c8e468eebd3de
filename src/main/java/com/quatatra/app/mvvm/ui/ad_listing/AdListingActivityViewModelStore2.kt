/*
 * Yields the given activity's ViewModelStore when invoked, reading the property at call time
 * instead of holding it from construction.
 */
package com.quatatra.app.mvvm.ui.ad_listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class AdListingActivityViewModelStore2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
