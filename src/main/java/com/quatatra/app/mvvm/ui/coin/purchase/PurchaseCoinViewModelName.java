/*
 * Supplies the fully qualified PurchaseCoinViewModel class name as a string key.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

public final class PurchaseCoinViewModelName {
  public static String getName() {
    return "com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel";
  }
}
