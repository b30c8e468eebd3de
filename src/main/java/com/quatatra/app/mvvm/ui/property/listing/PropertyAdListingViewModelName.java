/*
 * Holds the fully qualified class name of the property ad listing view model.
 */
package com.quatatra.app.mvvm.ui.property.listing;

public final class PropertyAdListingViewModelName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel";
  }
}
