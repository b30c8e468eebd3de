package com.quatatra.app.mvvm.ui.reset_password;

/**
 * Hilt_ForgotPasswordActivity's inject() calls this single method, passing the activity to be
 * injected.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
