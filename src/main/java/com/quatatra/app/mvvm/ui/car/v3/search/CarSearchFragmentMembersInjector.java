/*
 * Fills a CarSearchFragment's analytics tracker and preferences fields from two providers.
 * injectMembers takes one value from each provider on every call and hands it to the static
 * setters, which can also be called on their own.
 */
package com.quatatra.app.mvvm.ui.car.v3.search;

import dagger.MembersInjector;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AppPreferences;

public final class CarSearchFragmentMembersInjector implements
        MembersInjector<CarSearchFragment> {
    private final javax.inject.Provider<AmplitudeEventTracker> analyticsTrackerProvider;
    private final javax.inject.Provider<AppPreferences> prefsProvider;

    public CarSearchFragmentMembersInjector(javax.inject.Provider<AmplitudeEventTracker> analyticsTrackerProvider, javax.inject.Provider<AppPreferences> prefsProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Assigns the given tracker to the fragment's analyticsTracker field; nothing else is set
     * here.
     */
    public static void injectPresenter(CarSearchFragment instance,
                                       AmplitudeEventTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * Assigns the preferences object to the fragment's appPreferences field.
     */
    public static void injectViewModel(CarSearchFragment instance, AppPreferences prefs) {
        instance.appPreferences = prefs;
    }

    @Override
    public void injectMembers(CarSearchFragment instance) {
        // Each call asks both providers again, so whether two fragments share an instance depends
        // on how the providers are bound.
        injectPresenter(instance, analyticsTrackerProvider.get());
        injectViewModel(instance, prefsProvider.get());
    }
}
