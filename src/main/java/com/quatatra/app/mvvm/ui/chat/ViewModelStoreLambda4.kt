/*
 * A zero-argument function returning the activity's ViewModelStore, looked up on the activity
 * every time it is called.
 */
package com.quatatra.app.mvvm.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda4(
        private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
