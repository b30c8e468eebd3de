/*
 * Holds the key string and the binding for UsedCoinHistoryViewModel. KeyModule.provide returns the
 * view model's fully qualified class name as the key, and BindsModule maps the concrete class to
 * ViewModel. Neither class can be instantiated.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import androidx.lifecycle.ViewModel;

public final class UsedCoinHistoryViewModel_HiltModules {
  private UsedCoinHistoryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UsedCoinHistoryViewModel vm);
  }
}
