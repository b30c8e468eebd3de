package app.analytics;

public final class AnalyticsTrackerMembersInjector implements nc.a_2<AnalyticsTracker2> {
    /**
     * Must run before any AnalyticsTracker2 method other than setLanguage is called.
     */
    public static void injectAmplitudeTracker(AnalyticsTracker2 analyticsTracker2, AnalyticsTracker analyticsTracker) {
        analyticsTracker2.amplitudeEventTracker = analyticsTracker;
    }
}
