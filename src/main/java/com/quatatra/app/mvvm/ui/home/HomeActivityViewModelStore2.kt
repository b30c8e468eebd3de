/*
 * Wraps a ComponentActivity as a no-argument function that returns that activity's ViewModelStore
 * on each call.
 */
package com.quatatra.app.mvvm.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityViewModelStore2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
