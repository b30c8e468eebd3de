package app.analytics;

/**
 * Provider that builds a new AnalyticsTracker on each call, with no caching here.
 */
public final class AmplitudeEventTrackerFactory implements sd.a_2 {
    public static AnalyticsTracker provideAmplitudeEventTracker() {
        return new AnalyticsTracker();
    }
}
