/*
 * Declares the one call that Hilt_SuccessfulVerifyActivity.inject() makes to fill a
 * SuccessfulVerifyActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public interface SuccessfulVerifyActivity_GeneratedInjector {
  void injectSuccessfulVerifyActivity(SuccessfulVerifyActivity activity);
}
