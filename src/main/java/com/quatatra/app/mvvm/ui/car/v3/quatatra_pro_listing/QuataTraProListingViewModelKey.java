package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

import sd.a_2;

import wc.d_2;

/**
 * Key derived from the ViewModel class name above.
 */
public final class QuataTraProListingViewModelKey implements a_2 {
  public static String getViewModelKey() {
    return d_2.d(QuataTraProListingViewModelName.getViewModelClassName());
  }
}
