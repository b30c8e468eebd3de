package com.quatatra.app.mvvm.ui.ad_listing;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.AppPrefs;

/**
 * Static setters that write the activity's fields directly, so those fields must stay reachable
 * from this package.
 */
public final class AdListingActivityMembersInjector implements MembersInjector<AdListingActivity> {

    public static void injectAdapter(AdListingActivity instance,
                                     FashionSubCategoryAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDeepLinkHandler(AdListingActivity instance,
                                             DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectEventTracker(AdListingActivity instance,
                                          FirebaseEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectLocalRepository(AdListingActivity instance,
                                             AppPreferences localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectConfig(AdListingActivity instance,
                                    AppPrefs config) {
        instance.config = config;
    }

    public static void injectFilterState(AdListingActivity instance,
                                         SubCategoryAdapter filterState) {
        instance.filterState = filterState;
    }

    public static void injectRemoteRepository(AdListingActivity instance,
                                              UserRepository remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }
}
