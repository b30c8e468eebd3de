/*
 * Contract the component implements to fill a LoginActivity's dependencies; Hilt_LoginActivity
 * calls it.
 */
package com.quatatra.app.mvvm.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
