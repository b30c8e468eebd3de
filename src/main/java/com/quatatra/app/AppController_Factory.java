/*
 * Creates AppController instances by constructing one with newInstance and then filling its four
 * injected fields from the matching providers through AppController_MembersInjector. create and
 * the constructor only store the providers; nothing is resolved until get is called.
 */
package com.quatatra.app;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class AppController_Factory implements javax.inject.Provider {
    private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

    private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

    /**
     * Only stores the four providers; no dependency is resolved at construction time.
     */
    public AppController_Factory(javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider, javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider) {
        this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
        this.commonEventTrackerProvider = commonEventTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.loveLocalStorageProvider = loveLocalStorageProvider;
    }

    @Override
    public AppController get() {
        AppController instance = newInstance();
        AppController_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
        AppController_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
        AppController_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppController_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the constructor with the same four providers.
     */
    public static AppController_Factory create(javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider, javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider) {
        return new AppController_Factory(amplitudeEventTrackerProvider, commonEventTrackerProvider, userRepositoryProvider, loveLocalStorageProvider);
    }

    /**
     * Returns an instance whose injected fields are still null; get fills them afterwards.
     */
    public static AppController newInstance() {
        return new AppController();
    }
}
