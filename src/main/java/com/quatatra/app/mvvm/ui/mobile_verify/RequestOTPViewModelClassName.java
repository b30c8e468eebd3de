/*
 * Holds the fully qualified RequestOTPViewModel class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public final class RequestOTPViewModelClassName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel";
  }
}
