/*
 * Declares the single method through which a SignUpActivity receives its injected fields.
 */
package com.quatatra.app.mvvm.ui.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
