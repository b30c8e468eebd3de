/*
 * Declares the one call a generated component exposes to fill a PropertyAdListingActivity's
 * injected fields.
 */
package com.quatatra.app.mvvm.ui.property.listing;

public interface PropertyAdListingActivityComponent {
  void inject(PropertyAdListingActivity activity);
}
