package com.quatatra.app.mvvm.ui.coin.coin_list;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class CoinListActivityMembersInjector implements MembersInjector<CoinListActivity> {
    /**
     * Writes the preferences into the activity field; it must run before the activity reads
     * localRepository.
     */
    public static void injectLocalRepository(CoinListActivity coinListActivity, AppPreferences appPreferences) {
        coinListActivity.appPreferences = appPreferences;
    }
}
