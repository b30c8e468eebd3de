/*
 * Supplies the fully qualified class name of CarAdListingViewModel as a plain string.
 */
package com.quatatra.app.mvvm.ui.car;

public final class CarAdListingViewModelName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.car.CarAdListingViewModel";
  }
}
