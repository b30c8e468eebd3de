package app.analytics;

import app.settings.AppPrefs;

public final class AmplitudeEventTrackerMembersInjector implements nc.a_2<AnalyticsTracker> {
    /**
     * Sets the preference field; the tracker needs it before use.
     */
    public static void injectAmplitudeTracker(AnalyticsTracker analyticsTracker, AppPrefs appPrefs) {
        analyticsTracker.sharedPreference = appPrefs;
    }
}
