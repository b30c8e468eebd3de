/*
 * Declares the one method that injects a SplashScreenActivity's dependencies.
 */
package com.quatatra.app.ui_kotlin;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity activity);
}
