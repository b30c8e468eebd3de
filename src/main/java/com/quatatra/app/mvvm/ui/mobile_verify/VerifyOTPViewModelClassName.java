/*
 * Holds the fully qualified VerifyOTPViewModel class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public final class VerifyOTPViewModelClassName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel";
  }
}
