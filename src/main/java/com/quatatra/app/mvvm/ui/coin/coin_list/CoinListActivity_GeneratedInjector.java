/*
 * Declares the single entry point that injects a CoinListActivity's members.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

public interface CoinListActivity_GeneratedInjector {
  void injectCoinListActivity(CoinListActivity coinListActivity);
}
