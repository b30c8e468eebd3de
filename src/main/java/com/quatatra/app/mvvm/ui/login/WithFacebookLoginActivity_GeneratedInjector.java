/*
 * Contract the component implements to fill a WithFacebookLoginActivity's dependencies;
 * Hilt_WithFacebookLoginActivity calls it.
 */
package com.quatatra.app.mvvm.ui.login;

public interface WithFacebookLoginActivity_GeneratedInjector {
  void injectWithFacebookLoginActivity(WithFacebookLoginActivity withFacebookLoginActivity);
}
