package com.quatatra.app.mvvm.ui.property.listing;

import sd.a_2;

import wc.d_2;

public final class PropertyAdListingViewModelKeyProvider implements a_2 {
  public static String provide() {
    // The key comes from the class-name string, not from a Class object.
    return d_2.d(PropertyAdListingViewModelName.getViewModelClassName());
  }
}
