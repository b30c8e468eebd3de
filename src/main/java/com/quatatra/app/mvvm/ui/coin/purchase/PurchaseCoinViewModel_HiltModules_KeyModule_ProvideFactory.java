/*
 * Turns PurchaseCoinViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String; get
 * simply forwards to the static provide, and create returns one shared instance.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides PurchaseCoinViewModel's view-model map key (its fully qualified class name).
 */
public final class PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Because checkNotNullFromProvides throws on null, a null module result fails here instead of
   * reaching the caller.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseCoinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
