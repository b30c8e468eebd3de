/*
 * Holds the key string and the binding for PurchaseCoinViewModel. KeyModule.provide returns its
 * fully qualified class name, and BindsModule maps the class to ViewModel. Both classes have
 * private constructors.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import androidx.lifecycle.ViewModel;

public final class PurchaseCoinViewModel_HiltModules {
  private PurchaseCoinViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PurchaseCoinViewModel vm);
  }
}
