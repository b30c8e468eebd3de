package app.analytics;

public final class AnalyticsTrackerFactory implements javax.inject.Provider<AnalyticsTracker2> {
    @Override
    public AnalyticsTracker2 get() {
        return provideAnalyticsTracker();
    }

    /**
     * Builds a new instance each time; amplitudeEventTracker stays unset until the injector runs.
     */
    public static AnalyticsTracker2 provideAnalyticsTracker() {
        return new AnalyticsTracker2();
    }
}
