/*
 * Provides MotorbikeViewModel's key String as a Factory. get delegates to the static provide,
 * which hands on KeyModule.provide() only after checkNotNullFromProvides confirms it is not null.
 * create always returns the one instance that the holder class builds lazily.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides MotorbikeViewModel's view-model map key (its fully qualified class name).
 */
public final class MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MotorbikeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
