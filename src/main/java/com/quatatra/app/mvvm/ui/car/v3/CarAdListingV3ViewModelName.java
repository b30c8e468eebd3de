/*
 * Supplies the fully qualified class name of CarAdListingV3ViewModel as a plain string.
 */
package com.quatatra.app.mvvm.ui.car.v3;

public final class CarAdListingV3ViewModelName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModel";
  }
}
