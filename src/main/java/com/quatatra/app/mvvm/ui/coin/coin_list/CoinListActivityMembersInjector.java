/*
 * Fills a CoinListActivity's appPreferences field from a provider, either through injectMembers or
 * through the static setter called directly.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class CoinListActivityMembersInjector implements MembersInjector<CoinListActivity> {
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

    public CoinListActivityMembersInjector(javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static void injectLocalRepository(CoinListActivity coinListActivity, AppPreferences appPreferences) {
        coinListActivity.appPreferences = appPreferences;
    }

    @Override
    public void injectMembers(CoinListActivity instance) {
        // Asks the provider for a value on each call, so whether activities share one instance
        // depends on how the provider was built.
        injectLocalRepository(instance, appPreferencesProvider.get());
    }
}
