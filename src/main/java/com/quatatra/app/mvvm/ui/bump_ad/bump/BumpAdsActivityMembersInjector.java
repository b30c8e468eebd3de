/*
 * Injects a UserRepository from its provider into BumpAdsActivity. injectMembers takes one value
 * from the provider on each call and passes it to the static injectRemoteRepository, which stores
 * it in the activity's field named sessionManager.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class BumpAdsActivityMembersInjector implements MembersInjector<BumpAdsActivity> {
    private final javax.inject.Provider<UserRepository> remoteRepositoryProvider;

    public BumpAdsActivityMembersInjector(javax.inject.Provider<UserRepository> remoteRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    public static void injectRemoteRepository(BumpAdsActivity instance,
                                              UserRepository remoteRepository) {
        // The value is stored as given, with no null check.
        instance.sessionManager = remoteRepository;
    }

    @Override
    public void injectMembers(BumpAdsActivity instance) {
        injectRemoteRepository(instance, remoteRepositoryProvider.get());
    }
}
