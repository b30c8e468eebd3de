/*
 * Supplies the fully qualified onboarding view model class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.onboarding;

public final class OnBoardingViewModelClassName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel";
  }
}
