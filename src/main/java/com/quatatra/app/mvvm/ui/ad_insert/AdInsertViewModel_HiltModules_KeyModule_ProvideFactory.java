/*
 * Hands a String key to Dagger: get defers to the static provide, which returns
 * AdInsertViewModel_HiltModules.KeyModule.provide() after a null check that throws instead of
 * passing null on.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides AdInsertViewModel's view-model map key (its fully qualified class name).
 */
public final class AdInsertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdInsertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdInsertViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds this single instance on the first create call, lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final AdInsertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdInsertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
