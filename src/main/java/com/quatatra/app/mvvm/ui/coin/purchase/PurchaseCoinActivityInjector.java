/*
 * Hilt component entry point that fills a PurchaseCoinActivity's fields; Hilt_PurchaseCoinActivity
 * calls it.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

public interface PurchaseCoinActivityInjector {
  void injectPurchaseCoinActivity(PurchaseCoinActivity purchaseCoinActivity);
}
