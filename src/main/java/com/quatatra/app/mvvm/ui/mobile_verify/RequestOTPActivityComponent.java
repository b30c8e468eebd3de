/*
 * Contract a component fulfils to inject the fields of a RequestOTPActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

public interface RequestOTPActivityComponent {
  void injectRequestOTPActivity(RequestOTPActivity activity);
}
