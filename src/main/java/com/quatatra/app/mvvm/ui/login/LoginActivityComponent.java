/*
 * Contract a component fulfils to inject the fields of a LoginActivity.
 */
package com.quatatra.app.mvvm.ui.login;

public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity activity);
}
