/*
 * Fills the tracker field of an already built CommonEventTracker with a tracker taken from a
 * provider; until this runs, getAmplitudeEventTracker throws.
 */
package app.analytics;

public final class CommonEventTrackerMembersInjector implements dagger.MembersInjector<CommonEventTracker> {
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public CommonEventTrackerMembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(CommonEventTracker instance) {
        // The provider is asked again on every injection, not once in the constructor.
        injectAmplitudeTracker(instance, analyticsTrackerProvider.get());
    }

    /**
     * Must run before any CommonEventTracker method other than setLanguage is called.
     */
    public static void injectAmplitudeTracker(CommonEventTracker commonEventTracker, AnalyticsTracker analyticsTracker) {
        // Replaces any earlier value; passing null leaves the getter throwing.
        commonEventTracker.amplitudeEventTracker = analyticsTracker;
    }
}
