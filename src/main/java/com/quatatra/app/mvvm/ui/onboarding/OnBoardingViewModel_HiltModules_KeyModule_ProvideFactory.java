/*
 * Offers OnBoardingViewModel_HiltModules.KeyModule.provide() as a Factory of String. Calling get
 * or the static provide gives the same value, and checkNotNullFromProvides throws if the module
 * returns null. create returns one shared instance, made the first time the nested holder loads.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides OnBoardingViewModel's view-model map key (its fully qualified class name).
 */
public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
