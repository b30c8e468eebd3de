/*
 * Declares the injection entry point that fills a PropertyAdListingV2Activity's dependencies.
 */
package com.quatatra.app.mvvm.ui.property;

public interface PropertyAdListingV2Component {
  void injectActivity(PropertyAdListingV2Activity propertyEntryActivity);
}
