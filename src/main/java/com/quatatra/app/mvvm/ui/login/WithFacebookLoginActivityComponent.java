/*
 * Contract a component fulfils to inject the fields of a WithFacebookLoginActivity.
 */
package com.quatatra.app.mvvm.ui.login;

public interface WithFacebookLoginActivityComponent {
  void injectWithFacebookLoginActivity(WithFacebookLoginActivity activity);
}
