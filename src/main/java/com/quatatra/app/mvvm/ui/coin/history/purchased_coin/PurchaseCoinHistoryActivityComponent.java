/*
 * Declares the call that injects dependencies into a PurchaseCoinHistoryActivity.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

public interface PurchaseCoinHistoryActivityComponent {
    void injectPurchaseCoinHistoryActivity(PurchaseCoinHistoryActivity purchaseCoinHistoryActivity);
}
