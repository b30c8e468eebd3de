package com.quatatra.app.mvvm.ui.car.v3.production_year;

import sd.a_2;

import wc.d_2;

/**
 * Key derived from the ViewModel class name above.
 */
public final class CarProductionYearViewModelKey implements a_2 {
  public static String getViewModelKey() {
    return d_2.d(CarProductionYearViewModelName.getViewModelClassName());
  }
}
