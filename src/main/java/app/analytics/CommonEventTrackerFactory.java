/*
 * Supplies a new CommonEventTracker each time, through get() or the static call.
 */
package app.analytics;

public final class CommonEventTrackerFactory implements javax.inject.Provider<CommonEventTracker> {
    @Override
    public CommonEventTracker get() {
        return provideCommonEventTracker();
    }

    public static CommonEventTracker provideCommonEventTracker() {
        return new CommonEventTracker();
    }
}
