/*
 * Declares the one call that Hilt_RequestOTPActivity.inject() makes to fill a RequestOTPActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public interface RequestOTPActivity_GeneratedInjector {
  void injectRequestOTPActivity(RequestOTPActivity activity);
}
