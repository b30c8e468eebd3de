package com.quatatra.app.mvvm.ui.car;

import sd.a_2;

import wc.d_2;

public final class CarAdListingViewModelNameProvider implements a_2 {
  public static String getViewModelName() {
    // Built from CarAdListingViewModelName, so the two stay in step.
    return d_2.d(CarAdListingViewModelName.getViewModelClassName());
  }
}
