/*
 * Contract through which a component fills an OnBoardingActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.onboarding;

public interface OnBoardingActivityInjector {
  void injectActivity(OnBoardingActivity activity);
}
