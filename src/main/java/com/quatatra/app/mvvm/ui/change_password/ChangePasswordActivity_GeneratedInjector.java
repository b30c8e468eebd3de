/*
 * Declares the single call that injects members into a ChangePasswordActivity.
 */
package com.quatatra.app.mvvm.ui.change_password;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
