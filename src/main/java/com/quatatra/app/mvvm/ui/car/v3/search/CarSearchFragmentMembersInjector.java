package com.quatatra.app.mvvm.ui.car.v3.search;

import dagger.MembersInjector;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AppPreferences;

public final class CarSearchFragmentMembersInjector implements
        MembersInjector<CarSearchFragment> {

    /**
     * Despite its name, this sets the analytics tracker field, not a presenter.
     */
    public static void injectPresenter(CarSearchFragment instance,
                                       AmplitudeEventTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * Despite its name, this sets the preferences field, not a view model.
     */
    public static void injectViewModel(CarSearchFragment instance, AppPreferences prefs) {
        instance.appPreferences = prefs;
    }
}
