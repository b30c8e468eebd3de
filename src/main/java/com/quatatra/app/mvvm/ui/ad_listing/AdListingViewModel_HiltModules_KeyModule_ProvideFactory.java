/*
 * Supplies AdListingViewModel's key to Dagger as a String; get and the static provide yield the
 * same value, so callers without a factory object can call provide directly.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides AdListingViewModel's view-model map key (its fully qualified class name).
 */
public final class AdListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide() becomes an exception here rather than a key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
