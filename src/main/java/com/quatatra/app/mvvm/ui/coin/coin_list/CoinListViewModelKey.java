package com.quatatra.app.mvvm.ui.coin.coin_list;

/**
 * Holds the class name used as a map key for CoinListViewModel.
 */
public final class CoinListViewModelKey {
    // Key under which CoinListViewModel is registered.
    public static String getClassName() {
        return "com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel";
    }
}
