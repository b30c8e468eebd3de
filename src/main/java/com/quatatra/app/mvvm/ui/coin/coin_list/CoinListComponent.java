/*
 * Declares the single call that injects dependencies into a CoinListActivity.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

public interface CoinListComponent {
    void injectCoinListActivity(CoinListActivity coinListActivity);
}
