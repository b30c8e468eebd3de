/*
 * Fills the activity's regionHandler field with an AppPreferences instance. injectMembers asks the
 * provider for a value on every call and passes it to the static injectLocalRepository, which can
 * also be used directly with an instance already in hand.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class ChooseCityActivityMembersInjector implements MembersInjector<ChooseCityActivity> {
    private final javax.inject.Provider<AppPreferences> localRepositoryProvider;

    public ChooseCityActivityMembersInjector(javax.inject.Provider<AppPreferences> localRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static void injectLocalRepository(ChooseCityActivity activity, AppPreferences localRepository) {
        activity.regionHandler = localRepository;
    }

    @Override
    public void injectMembers(ChooseCityActivity instance) {
        injectLocalRepository(instance, localRepositoryProvider.get());
    }
}
