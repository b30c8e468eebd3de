/*
 * Fills the sharedPreference field of an AnalyticsTracker that has already been constructed,
 * taking AppPrefs from a provider. It complements the factory, which builds trackers without
 * setting that field.
 */
package app.analytics;

import app.settings.AppPrefs;

public final class AmplitudeEventTrackerMembersInjector implements dagger.MembersInjector<AnalyticsTracker> {
    private final javax.inject.Provider<AppPrefs> appPrefsProvider;

    public AmplitudeEventTrackerMembersInjector(javax.inject.Provider<AppPrefs> appPrefsProvider) {
        this.appPrefsProvider = appPrefsProvider;
    }

    @Override
    public void injectMembers(AnalyticsTracker instance) {
        injectAmplitudeTracker(instance, appPrefsProvider.get());
    }

    /**
     * Writes the field directly, so sharedPreference must stay accessible from this package.
     */
    public static void injectAmplitudeTracker(AnalyticsTracker analyticsTracker, AppPrefs appPrefs) {
        analyticsTracker.sharedPreference = appPrefs;
    }
}
