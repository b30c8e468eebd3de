package com.quatatra.app.mvvm.ui.coin.purchase;

import wc.d_2;

public final class PurchaseCoinViewModelNameProvider implements sd.a_2 {
  public static String getKey() {
    // Key derived from the fully qualified ViewModel class name.
    return d_2.d(PurchaseCoinViewModelName.getName());
  }
}
