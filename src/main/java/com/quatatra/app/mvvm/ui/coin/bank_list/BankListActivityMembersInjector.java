/*
 * Fills three fields of BankListActivity from their providers: AppPreferences into
 * localRepository, SessionStorage into storage and FirebaseEventTracker into firebaseEventTracker.
 * Each static inject method performs one assignment and can be used with an instance already at
 * hand; injectMembers calls all three.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import app.storage.SessionStorage;

public final class BankListActivityMembersInjector implements MembersInjector<BankListActivity> {
    private final javax.inject.Provider<AppPreferences> localRepositoryProvider;
    private final javax.inject.Provider<SessionStorage> configProvider;
    private final javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider;

    public BankListActivityMembersInjector(javax.inject.Provider<AppPreferences> localRepositoryProvider, javax.inject.Provider<SessionStorage> configProvider, javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.configProvider = configProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static void injectLocalRepository(BankListActivity activity, AppPreferences localRepository) {
        activity.localRepository = localRepository;
    }

    public static void injectConfig(BankListActivity activity, SessionStorage config) {
        activity.storage = config;
    }

    public static void injectEventTracker(BankListActivity activity, FirebaseEventTracker eventTracker) {
        activity.firebaseEventTracker = eventTracker;
    }

    /**
     * Each provider is asked for a value on every call, in the order local repository, storage,
     * event tracker; an exception from one provider leaves the later fields unset.
     */
    @Override
    public void injectMembers(BankListActivity instance) {
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectConfig(instance, configProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }
}
