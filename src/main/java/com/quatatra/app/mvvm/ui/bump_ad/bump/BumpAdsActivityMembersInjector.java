package com.quatatra.app.mvvm.ui.bump_ad.bump;

import nc.a_2;

import repository.UserRepository;

public final class BumpAdsActivityMembersInjector implements a_2<BumpAdsActivity> {

    /**
     * Sets the repository field directly, so the field must stay visible within this package.
     */
    public static void injectRemoteRepository(BumpAdsActivity instance,
                                              UserRepository remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }
}
