package com.quatatra.app.mvvm.ui.mobile_verify;

import wc.d_2;

/**
 * Key for VerifyOTPViewModel, derived from its class name.
 */
public final class VerifyOTPViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    return d_2.d(VerifyOTPViewModelClassName.getClassName());
  }
}
