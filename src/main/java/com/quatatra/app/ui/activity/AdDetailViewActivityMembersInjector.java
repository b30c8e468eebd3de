/*
 * Static setters, one for each dependency, that each assign one field of an AdDetailViewActivity.
 * Their names often do not match the field or type they write, so go by each body. For example,
 * setUserSession fills dialogHelper with the UserRepository, and setViewController fills
 * recommendAdAdapter with an AdListAdapter. Each setter overwrites its field unconditionally, so a
 * repeated call keeps the last value and a null leaves the field null.
 */
package com.quatatra.app.ui.activity;

import app.analytics.AdTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.analytics.FriendInviteAnalytics;
import app.analytics.FriendInviteTracker;
import app.analytics.PurchaseExtraAdAnalytics;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.AppPrefs;

public final class AdDetailViewActivityMembersInjector
        implements MembersInjector<AdDetailViewActivity> {
    private final javax.inject.Provider<AdTracker> adTrackerProvider;
    private final javax.inject.Provider<AmplitudeEventTracker> amplitudeTrackerProvider;
    private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
    private final javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider;
    private final javax.inject.Provider<FriendInviteAnalytics> analyticsTrackerProvider;
    private final javax.inject.Provider<AppPreferences> appConfigProvider;
    private final javax.inject.Provider<AppPrefs> configRepositoryProvider;
    private final javax.inject.Provider<PurchaseExtraAdAnalytics> secondaryTrackerProvider;
    private final javax.inject.Provider<AdListAdapter> appRouterProvider;
    private final javax.inject.Provider<UserRepository> dialogHelperProvider;
    private final javax.inject.Provider<FriendInviteTracker> friendInviteTrackerProvider;

    public AdDetailViewActivityMembersInjector(javax.inject.Provider<AdTracker> adTrackerProvider, javax.inject.Provider<AmplitudeEventTracker> amplitudeTrackerProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider, javax.inject.Provider<FriendInviteAnalytics> analyticsTrackerProvider, javax.inject.Provider<AppPreferences> appConfigProvider, javax.inject.Provider<AppPrefs> configRepositoryProvider, javax.inject.Provider<PurchaseExtraAdAnalytics> secondaryTrackerProvider, javax.inject.Provider<AdListAdapter> appRouterProvider, javax.inject.Provider<UserRepository> dialogHelperProvider, javax.inject.Provider<FriendInviteTracker> friendInviteTrackerProvider) {
        this.adTrackerProvider = adTrackerProvider;
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appConfigProvider = appConfigProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.secondaryTrackerProvider = secondaryTrackerProvider;
        this.appRouterProvider = appRouterProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.friendInviteTrackerProvider = friendInviteTrackerProvider;
    }

    
    /**
     * Stores the AdTracker in adAnalytics.
     */
    public static void setNavigator(AdDetailViewActivity instance,
            AdTracker adTracker) {
        instance.adAnalytics = adTracker;
    }
    
    public static void setAnalyticsTracker(AdDetailViewActivity instance,
            AmplitudeEventTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
    
    public static void setDeepLinkHandler(AdDetailViewActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
    
    public static void setFirebaseEventTracker(AdDetailViewActivity instance,
            FirebaseEventTracker eventTracker) {
        instance.firebaseEventTracker = eventTracker;
    }
    
    /**
     * Stores the FriendInviteTracker in friendInviteAmplitudeEventTracker.
     */
    public static void setPreferencesStore(AdDetailViewActivity instance,
            FriendInviteTracker adTracker) {
        instance.friendInviteAmplitudeEventTracker = adTracker;
    }
    
    /**
     * Stores the FriendInviteAnalytics in friendInviteFirebaseEventTracker.
     */
    public static void setAdRepository(AdDetailViewActivity instance,
            FriendInviteAnalytics analyticsTracker) {
        instance.friendInviteFirebaseEventTracker = analyticsTracker;
    }
    
    /**
     * Stores the AppPreferences in appConfig, which is separate from the preferences field
     * inherited from BaseAppActivity.
     */
    public static void setSettings(AdDetailViewActivity instance,
            AppPreferences appConfig) {
        instance.appConfig = appConfig;
    }
    
    /**
     * Stores the AppPrefs in configRepository, not in the inherited localStore.
     */
    public static void setLocalStore(AdDetailViewActivity instance,
            AppPrefs configRepository) {
        instance.configRepository = configRepository;
    }
    
    /**
     * Stores the PurchaseExtraAdAnalytics in secondaryTracker.
     */
    public static void setRemoteConfig(AdDetailViewActivity instance,
            PurchaseExtraAdAnalytics secondaryTracker) {
        instance.secondaryTracker = secondaryTracker;
    }
    
    public static void setViewController(AdDetailViewActivity instance,
            AdListAdapter appRouter) {
        instance.recommendAdAdapter = appRouter;
    }
    
    public static void setUserSession(AdDetailViewActivity instance,
            UserRepository dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    @Override
    public void injectMembers(AdDetailViewActivity instance) {
        setNavigator(instance, adTrackerProvider.get());
        setAnalyticsTracker(instance, amplitudeTrackerProvider.get());
        setDeepLinkHandler(instance, deepLinkHandlerProvider.get());
        setFirebaseEventTracker(instance, eventTrackerProvider.get());
        setPreferencesStore(instance, friendInviteTrackerProvider.get());
        setAdRepository(instance, analyticsTrackerProvider.get());
        setSettings(instance, appConfigProvider.get());
        setLocalStore(instance, configRepositoryProvider.get());
        setRemoteConfig(instance, secondaryTrackerProvider.get());
        setViewController(instance, appRouterProvider.get());
        setUserSession(instance, dialogHelperProvider.get());
    }
}
