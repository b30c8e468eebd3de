/*
 * Groups the binding of PurchaseCoinHistoryViewModel to b0 with a key string equal to the view
 * model's fully qualified class name; both holders have private constructors, so neither is ever
 * instantiated.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import androidx.lifecycle.ViewModel;

public final class PurchaseCoinHistoryViewModel_HiltModules {
  private PurchaseCoinHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PurchaseCoinHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel";
    }
  }
}
