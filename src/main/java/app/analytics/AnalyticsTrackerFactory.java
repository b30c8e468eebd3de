package app.analytics;

public final class AnalyticsTrackerFactory implements sd.a_2 {
    /**
     * Builds a new instance each time; amplitudeEventTracker stays unset until the injector runs.
     */
    public static AnalyticsTracker2 provideAnalyticsTracker() {
        return new AnalyticsTracker2();
    }
}
