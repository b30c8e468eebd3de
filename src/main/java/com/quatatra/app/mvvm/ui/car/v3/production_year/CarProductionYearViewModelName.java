/*
 * Holds the fully qualified class name of CarProductionYearViewModelV3, which the key class uses.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

public final class CarProductionYearViewModelName {
  public static String getViewModelClassName() {
    return "com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearViewModelV3";
  }
}
