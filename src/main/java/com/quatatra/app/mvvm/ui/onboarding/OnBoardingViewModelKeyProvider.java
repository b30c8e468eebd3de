package com.quatatra.app.mvvm.ui.onboarding;

import dagger.internal.Preconditions;

/**
 * Provides the key under which the onboarding view model is bound.
 */
public final class OnBoardingViewModelKeyProvider implements javax.inject.Provider {
  /**
   * Derives the key from the class name, so renaming the view model requires updating the name
   * string.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(OnBoardingViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
