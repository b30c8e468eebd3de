package com.quatatra.app.ui.activity;

import sd.a_2;

import wc.d_2;

/**
 * Supplies the key built from the AdDetailViewModel class name.
 */
public final class AdDetailViewModelKey implements a_2 {
  /**
   * The key is derived each call from the class name.
   */
  public static String getKey() {
    return d_2.d(AdDetailViewModelClass.getClassName());
  }
}
