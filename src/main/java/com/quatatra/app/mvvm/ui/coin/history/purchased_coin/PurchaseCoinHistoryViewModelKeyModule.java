package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

public final class PurchaseCoinHistoryViewModelKeyModule implements sd.a_2 {
    /**
     * Returns the PurchaseCoinHistoryViewModel key after passing it through wc.d_2.d.
     */
    public static String provideViewModelKey() {
        return wc.d_2.d(PurchaseCoinHistoryViewModelKey.getClassName());
    }
}
