/*
 * Sets a PurchaseCoinHistoryFragment's purchaseCoinAdapter and userRepository fields, either
 * together through injectMembers or one at a time through the static setters.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class PurchaseCoinHistoryFragmentMembersInjector implements dagger.MembersInjector<PurchaseCoinHistoryFragment> {
    private final javax.inject.Provider<PurchaseCoinAdapter> purchaseCoinAdapterProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public PurchaseCoinHistoryFragmentMembersInjector(javax.inject.Provider<PurchaseCoinAdapter> purchaseCoinAdapterProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.purchaseCoinAdapterProvider = purchaseCoinAdapterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Writes the field directly, so the fragment field must not be private.
     */
    public static void injectFirstDependency(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment, PurchaseCoinAdapter purchaseCoinAdapter) {
        purchaseCoinHistoryFragment.purchaseCoinAdapter = purchaseCoinAdapter;
    }

    public static void injectSecondDependency(PurchaseCoinHistoryFragment purchaseCoinHistoryFragment, UserRepository userRepository) {
        purchaseCoinHistoryFragment.userRepository = userRepository;
    }

    @Override
    public void injectMembers(PurchaseCoinHistoryFragment instance) {
        // The adapter field is set before the repository field, and each provider is asked afresh
        // on every call, so a provider that creates new objects gives each fragment its own.
        injectFirstDependency(instance, purchaseCoinAdapterProvider.get());
        injectSecondDependency(instance, userRepositoryProvider.get());
    }
}
