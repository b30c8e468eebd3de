package com.quatatra.app.mvvm.ui.bump_ad.bump;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class BumpAdsActivityMembersInjector implements MembersInjector<BumpAdsActivity> {

    /**
     * Sets the repository field directly, so the field must stay visible within this package.
     */
    public static void injectRemoteRepository(BumpAdsActivity instance,
                                              UserRepository remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }
}
