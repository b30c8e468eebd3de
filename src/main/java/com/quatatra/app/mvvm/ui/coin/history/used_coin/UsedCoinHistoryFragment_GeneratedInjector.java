/*
 * Declares the single method that fills a UsedCoinHistoryFragment's injected fields.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

public interface UsedCoinHistoryFragment_GeneratedInjector {
  void injectUsedCoinHistoryFragment(UsedCoinHistoryFragment usedCoinHistoryFragment);
}
