/*
 * Fills seven fields of an AdListingActivity from Dagger providers. The constructor only stores
 * one provider per dependency. injectMembers then calls get() on each provider and passes the
 * result to a matching static setter in a fixed order: adapter, deep link handler, event tracker,
 * local repository, config, filter state, remote repository. Each static setter just assigns one
 * field, so it can be called on its own to set a single dependency.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.AppPrefs;

public final class AdListingActivityMembersInjector implements MembersInjector<AdListingActivity> {
    private final javax.inject.Provider<FashionSubCategoryAdapter> adapterProvider;
    private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
    private final javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider;
    private final javax.inject.Provider<AppPreferences> localRepositoryProvider;
    private final javax.inject.Provider<AppPrefs> configProvider;
    private final javax.inject.Provider<SubCategoryAdapter> filterStateProvider;
    private final javax.inject.Provider<UserRepository> remoteRepositoryProvider;

    /**
     * Providers are kept rather than resolved here, so no dependency is obtained until
     * injectMembers runs. Whether each get() yields a shared or a new object depends on how that
     * type is bound.
     */
    public AdListingActivityMembersInjector(javax.inject.Provider<FashionSubCategoryAdapter> adapterProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider, javax.inject.Provider<AppPrefs> configProvider, javax.inject.Provider<SubCategoryAdapter> filterStateProvider, javax.inject.Provider<UserRepository> remoteRepositoryProvider) {
        this.adapterProvider = adapterProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.configProvider = configProvider;
        this.filterStateProvider = filterStateProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    /**
     * Writes the argument straight into the activity's field with no null check; the other six
     * static setters follow the same pattern for their own fields.
     */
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

    /**
     * The SubCategoryAdapter is stored in the field named filterState, just as the AppPreferences
     * goes into localRepository.
     */
    public static void injectFilterState(AdListingActivity instance,
                                         SubCategoryAdapter filterState) {
        instance.filterState = filterState;
    }

    public static void injectRemoteRepository(AdListingActivity instance,
                                              UserRepository remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }

    @Override
    public void injectMembers(AdListingActivity instance) {
        injectAdapter(instance, adapterProvider.get());
        injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectConfig(instance, configProvider.get());
        injectFilterState(instance, filterStateProvider.get());
        injectRemoteRepository(instance, remoteRepositoryProvider.get());
    }
}
