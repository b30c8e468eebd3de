/*
 * Exposes the String from CoinListViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory, where get and the static provide return the same value and create hands back a shared
 * singleton.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides CoinListViewModel's view-model map key (its fully qualified class name).
 */
public final class CoinListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoinListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module is rejected by checkNotNullFromProvides with an exception rather than
   * returned.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoinListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoinListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
