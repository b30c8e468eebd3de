/*
 * Contract a component fulfils to inject the fields of a VerifyOTPActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public interface VerifyOTPActivityComponent {
  void injectVerifyOTPActivity(VerifyOTPActivity activity);
}
