/*
 * Returns CarAdListingViewModel's key as a String for Dagger; the factory holds no state, so one
 * lazily built instance from create serves every caller.
 */
package com.quatatra.app.mvvm.ui.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides CarAdListingViewModel's view-model map key (its fully qualified class name).
 */
public final class CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides passes the KeyModule value through unchanged when it is non-null and
   * throws otherwise.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarAdListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
