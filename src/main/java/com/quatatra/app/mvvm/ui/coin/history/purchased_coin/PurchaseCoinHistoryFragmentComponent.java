/*
 * Declares the call that injects dependencies into a PurchaseCoinHistoryFragment instance.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

public interface PurchaseCoinHistoryFragmentComponent {
    void injectPurchaseCoinHistoryFragment(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment);
}
