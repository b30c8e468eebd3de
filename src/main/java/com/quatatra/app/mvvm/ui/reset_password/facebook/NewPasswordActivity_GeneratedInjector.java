package com.quatatra.app.mvvm.ui.reset_password.facebook;

/**
 * Hilt_NewPasswordActivity's inject() passes the activity here exactly once per instance.
 */
public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
