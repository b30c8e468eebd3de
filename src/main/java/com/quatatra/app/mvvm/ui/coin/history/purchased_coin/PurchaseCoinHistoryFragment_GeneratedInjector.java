/*
 * Declares the single entry point that injects a PurchaseCoinHistoryFragment's members.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

public interface PurchaseCoinHistoryFragment_GeneratedInjector {
  void injectPurchaseCoinHistoryFragment(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment);
}
