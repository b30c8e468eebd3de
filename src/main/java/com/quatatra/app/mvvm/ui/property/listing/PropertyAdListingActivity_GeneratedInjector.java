/*
 * Declares the single call that inject uses to fill a PropertyAdListingActivity.
 */
package com.quatatra.app.mvvm.ui.property.listing;

public interface PropertyAdListingActivity_GeneratedInjector {
  void injectPropertyAdListingActivity(PropertyAdListingActivity propertyAdListingActivity);
}
