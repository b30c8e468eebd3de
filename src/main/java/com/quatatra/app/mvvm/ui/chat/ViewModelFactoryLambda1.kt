/*
 * A zero-argument function that returns the activity's default ViewModelProvider.Factory, read
 * from the activity each time it is invoked rather than captured once.
 */
package com.quatatra.app.mvvm.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda1(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
