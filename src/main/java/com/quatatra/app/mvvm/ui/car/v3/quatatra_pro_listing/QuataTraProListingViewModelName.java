/*
 * Holds the fully qualified class name of QuataTraProListingViewModel, which the key class uses.
 */
package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

public final class QuataTraProListingViewModelName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingViewModel";
  }
}
