/*
 * Wraps SoldOutAdViewModel_HiltModules.KeyModule.provide() as a Factory of String. get simply
 * calls the static provide, and a null from the module makes checkNotNullFromProvides throw. Every
 * create call returns the one instance held by the nested InstanceHolder, which is initialised on
 * first access.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides SoldOutAdViewModel's view-model map key (its fully qualified class name).
 */
public final class SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SoldOutAdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
