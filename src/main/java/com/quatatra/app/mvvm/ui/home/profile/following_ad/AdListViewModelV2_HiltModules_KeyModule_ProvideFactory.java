/*
 * Supplies the string key for AdListViewModelV2 from
 * AdListViewModelV2_HiltModules.KeyModule.provide, failing if that returns null. create always
 * returns one shared instance, and get just calls the static provide.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides AdListViewModelV2's view-model map key (its fully qualified class name).
 */
public final class AdListViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdListViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdListViewModelV2_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AdListViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdListViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
