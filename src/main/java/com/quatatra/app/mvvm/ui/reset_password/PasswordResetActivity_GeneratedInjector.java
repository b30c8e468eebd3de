package com.quatatra.app.mvvm.ui.reset_password;

/**
 * Hilt_PasswordResetActivity's guarded inject() calls this once, passing the activity being
 * injected.
 */
public interface PasswordResetActivity_GeneratedInjector {
  void injectPasswordResetActivity(PasswordResetActivity passwordResetActivity);
}
