/*
 * Returns the given activity's defaultViewModelProviderFactory on every invoke, so the factory
 * lookup is deferred until the lambda is called, not done when built.
 */
package com.quatatra.app.mvvm.ui.ad_listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class AdListingActivityDefaultFactory3(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
