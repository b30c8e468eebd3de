/*
 * Dependency-injection provider that builds a new AnalyticsTracker on every get call and sets none
 * of its fields.
 */
package app.analytics;

public final class AmplitudeEventTrackerFactory implements javax.inject.Provider<AnalyticsTracker> {
    @Override
    public AnalyticsTracker get() {
        return provideAmplitudeEventTracker();
    }

    public static AnalyticsTracker provideAmplitudeEventTracker() {
        return new AnalyticsTracker();
    }
}
