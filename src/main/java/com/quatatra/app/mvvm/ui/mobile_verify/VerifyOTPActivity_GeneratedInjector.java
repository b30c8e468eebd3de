/*
 * Declares the one call that Hilt_VerifyOTPActivity.inject() makes to fill a VerifyOTPActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public interface VerifyOTPActivity_GeneratedInjector {
  void injectVerifyOTPActivity(VerifyOTPActivity activity);
}
