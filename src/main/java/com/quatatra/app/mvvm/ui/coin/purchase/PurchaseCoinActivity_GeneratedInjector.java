/*
 * Declares the single method that fills a PurchaseCoinActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

public interface PurchaseCoinActivity_GeneratedInjector {
  void injectPurchaseCoinActivity(PurchaseCoinActivity purchaseCoinActivity);
}
