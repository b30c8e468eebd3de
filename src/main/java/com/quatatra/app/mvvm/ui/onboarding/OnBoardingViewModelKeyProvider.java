package com.quatatra.app.mvvm.ui.onboarding;

import wc.d_2;

/**
 * Provides the key under which the onboarding view model is bound.
 */
public final class OnBoardingViewModelKeyProvider implements sd.a_2 {
  /**
   * Derives the key from the class name, so renaming the view model requires updating the name
   * string.
   */
  public static String getKey() {
    return d_2.d(OnBoardingViewModelClassName.getClassName());
  }
}
