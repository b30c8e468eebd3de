/*
 * Returns the activity's default ViewModelProvider.Factory on each call, as a no-argument function
 * object.
 */
package com.quatatra.app.mvvm.ui.property.listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PropertyAdListingActivityDefaultFactory3(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    val result = activity.defaultViewModelProviderFactory

    return result
  }
}
