package com.quatatra.app.mvvm.ui.coin.bank_list;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import app.storage.SessionStorage;

/**
 * Field setters used by injection; each one writes straight into an activity field.
 */
public final class BankListActivityMembersInjector implements MembersInjector<BankListActivity> {
    public static void injectLocalRepository(BankListActivity activity, AppPreferences localRepository) {
        activity.localRepository = localRepository;
    }

    /**
     * The SessionStorage passed as config ends up in the activity's storage field.
     */
    public static void injectConfig(BankListActivity activity, SessionStorage config) {
        activity.storage = config;
    }

    public static void injectEventTracker(BankListActivity activity, FirebaseEventTracker eventTracker) {
        activity.firebaseEventTracker = eventTracker;
    }
}
