/*
 * Single-method contract for injecting the members of a SplashScreenActivity.
 */
package com.quatatra.app.ui_kotlin;

public interface SplashScreenInjector {
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
