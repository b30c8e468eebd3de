package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import repository.UserRepository;

/**
 * Sets the fragment's adapter and user repository fields. Both must be set before the fragment
 * uses them.
 */
public final class PurchaseCoinHistoryFragmentMembersInjector implements nc.a_2<PurchaseCoinHistoryFragment> {
    public static void injectFirstDependency(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment, PurchaseCoinAdapter purchaseCoinAdapter) {
        purchaseCoinHistoryFragment.purchaseCoinAdapter = purchaseCoinAdapter;
    }

    public static void injectSecondDependency(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment, UserRepository userRepository) {
        purchaseCoinHistoryFragment.userRepository = userRepository;
    }
}
