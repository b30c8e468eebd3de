package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

/**
 * Holds the class name used as a map key for PurchaseCoinHistoryViewModel.
 */
public final class PurchaseCoinHistoryViewModelKey {
    // Key under which PurchaseCoinHistoryViewModel is registered.
    public static String getClassName() {
        return "com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel";
    }
}
