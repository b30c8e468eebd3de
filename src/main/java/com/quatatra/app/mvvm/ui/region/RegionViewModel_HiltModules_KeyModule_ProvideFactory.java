/*
 * Exposes a single String to Dagger. get() forwards to the static provide(), which returns
 * KeyModule.provide() checked against null. create() always returns the one holder instance.
 */
package com.quatatra.app.mvvm.ui.region;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides RegionViewModel's view-model map key (its fully qualified class name).
 */
public final class RegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create() call, so this instance is built lazily
     * and only once.
     */
    private static final RegionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
