package com.quatatra.app.mvvm.ui.coin.coin_list;

public final class CoinListViewModelKeyModule implements sd.a_2 {
    /**
     * Returns the CoinListViewModel key after passing it through wc.d_2.d.
     */
    public static String provideViewModelKey() {
        return wc.d_2.d(CoinListViewModelKey.getClassName());
    }
}
