/*
 * Pairs a binding of CoinListViewModel to b0 with a key string equal to the view model's fully
 * qualified class name; private constructors prevent instances.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import androidx.lifecycle.ViewModel;

public final class CoinListViewModel_HiltModules {
  private CoinListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoinListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel";
    }
  }
}
