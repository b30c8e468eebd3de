package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Sets the fragment's adapter and user repository fields. Both must be set before the fragment
 * uses them.
 */
public final class PurchaseCoinHistoryFragmentMembersInjector implements dagger.MembersInjector<PurchaseCoinHistoryFragment> {
    public static void injectFirstDependency(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment, PurchaseCoinAdapter purchaseCoinAdapter) {
        purchaseCoinHistoryFragment.purchaseCoinAdapter = purchaseCoinAdapter;
    }

    public static void injectSecondDependency(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment, UserRepository userRepository) {
        purchaseCoinHistoryFragment.userRepository = userRepository;
    }
}
