/*
 * Returns the activity's ViewModelStore on each call, as a no-argument function object.
 */
package com.quatatra.app.mvvm.ui.property.listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PropertyAdListingActivityViewModelStore4(
  private val activity: ComponentActivity
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    val result = activity.viewModelStore

    return result
  }
}
