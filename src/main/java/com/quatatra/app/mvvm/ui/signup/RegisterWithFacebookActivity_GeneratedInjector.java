/*
 * Declares the single method through which a RegisterWithFacebookActivity receives its injected
 * fields.
 */
package com.quatatra.app.mvvm.ui.signup;

public interface RegisterWithFacebookActivity_GeneratedInjector {
  void injectRegisterWithFacebookActivity(RegisterWithFacebookActivity registerWithFacebookActivity);
}
