/*
 * Contract a component fulfils to inject the fields of a SuccessfulVerifyActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public interface SuccessfulVerifyActivityComponent {
  void injectSuccessfulVerifyActivity(SuccessfulVerifyActivity activity);
}
