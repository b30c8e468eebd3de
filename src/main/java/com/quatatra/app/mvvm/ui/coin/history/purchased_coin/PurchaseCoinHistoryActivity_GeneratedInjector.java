/*
 * Declares the single entry point that injects a PurchaseCoinHistoryActivity's members.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

public interface PurchaseCoinHistoryActivity_GeneratedInjector {
  void injectPurchaseCoinHistoryActivity(PurchaseCoinHistoryActivity purchaseCoinHistoryActivity);
}
