package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import sd.a_2;

import wc.d_2;

public final class FreeBumpAdViewModelKeyProvider implements a_2 {
  public static String getViewModelKey() {
    // The key comes from d_2.d applied to the class name string.
    return d_2.d(FreeBumpAdViewModelClassName.getViewModelClassName());
  }
}
