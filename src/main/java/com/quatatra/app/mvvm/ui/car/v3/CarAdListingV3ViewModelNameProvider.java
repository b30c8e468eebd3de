package com.quatatra.app.mvvm.ui.car.v3;

import sd.a_2;

import wc.d_2;

public final class CarAdListingV3ViewModelNameProvider implements a_2 {
  public static String getViewModelName() {
    // Built from CarAdListingV3ViewModelName, so the two stay in step.
    return d_2.d(CarAdListingV3ViewModelName.getViewModelClassName());
  }
}
