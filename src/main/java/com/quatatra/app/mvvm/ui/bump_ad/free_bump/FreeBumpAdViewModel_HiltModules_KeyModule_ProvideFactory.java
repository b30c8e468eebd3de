/*
 * Provides FreeBumpAdViewModel's String key to Dagger through a stateless factory whose get and
 * static provide return the same value from FreeBumpAdViewModel_HiltModules.KeyModule.provide().
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides FreeBumpAdViewModel's view-model map key (its fully qualified class name).
 */
public final class FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance; the nested holder delays building it until this method
   * first runs.
   */
  public static FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreeBumpAdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
