package app.analytics;

public final class AnalyticsTrackerMembersInjector implements dagger.MembersInjector<AnalyticsTracker2> {
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public AnalyticsTrackerMembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(AnalyticsTracker2 instance) {
        injectAmplitudeTracker(instance, analyticsTrackerProvider.get());
    }

    /**
     * Must run before any AnalyticsTracker2 method other than setLanguage is called.
     */
    public static void injectAmplitudeTracker(AnalyticsTracker2 analyticsTracker2, AnalyticsTracker analyticsTracker) {
        analyticsTracker2.amplitudeEventTracker = analyticsTracker;
    }
}
