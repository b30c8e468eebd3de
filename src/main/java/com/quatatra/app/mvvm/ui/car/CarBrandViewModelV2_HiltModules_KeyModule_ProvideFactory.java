/*
 * Exposes CarBrandViewModelV2's String key to Dagger; get, provide and the KeyModule all resolve
 * to one value, and create shares a single factory object.
 */
package com.quatatra.app.mvvm.ui.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides CarBrandViewModelV2's view-model map key (its fully qualified class name).
 */
public final class CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarBrandViewModelV2_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, when create first touches InstanceHolder, which the JVM does under its
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
