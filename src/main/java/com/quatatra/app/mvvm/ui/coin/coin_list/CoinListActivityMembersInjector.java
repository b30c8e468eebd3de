package com.quatatra.app.mvvm.ui.coin.coin_list;

import nc.a_2;

import app.repository.AppPreferences;

public final class CoinListActivityMembersInjector implements a_2<CoinListActivity> {
    /**
     * Writes the preferences into the activity field; it must run before the activity reads
     * localRepository.
     */
    public static void injectLocalRepository(CoinListActivity coinListActivity, AppPreferences appPreferences) {
        coinListActivity.localRepository = appPreferences;
    }
}
