/*
 * Serves the String from UsedCoinHistoryViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface; the object holds no state, so create always returns the same instance from
 * its holder.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides UsedCoinHistoryViewModel's view-model map key (its fully qualified class name).
 */
public final class UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsedCoinHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping the instance in a nested class defers its construction to the first create call, and
   * class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
