/*
 * get() and the static provide() both return the key from KeyModule.provide(), and
 * checkNotNullFromProvides throws if that key is null; create() always returns the one shared
 * instance.
 */
package com.quatatra.app.ui.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides AdDetailViewModel's view-model map key (its fully qualified class name).
 */
public final class AdDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AdDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
