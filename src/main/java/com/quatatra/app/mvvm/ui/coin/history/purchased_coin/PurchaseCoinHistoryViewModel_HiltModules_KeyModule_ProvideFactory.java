/*
 * Makes the String from PurchaseCoinHistoryViewModel_HiltModules.KeyModule.provide available as a
 * Dagger Factory: instance callers use get, static callers use provide, and create returns the one
 * cached instance.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides PurchaseCoinHistoryViewModel's view-model map key (its fully qualified class name).
 */
public final class PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module again and passes its result through checkNotNullFromProvides,
   * which throws on null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchaseCoinHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
