package com.quatatra.app.mvvm.ui.reset_password;

/**
 * Called by Hilt_PasswordResetCodeInsertActivity's inject() at most once per activity instance.
 */
public interface PasswordResetCodeInsertActivity_GeneratedInjector {
  void injectPasswordResetCodeInsertActivity(PasswordResetCodeInsertActivity passwordResetCodeInsertActivity);
}
