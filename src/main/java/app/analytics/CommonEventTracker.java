/*
 * Forwards user attributes (language, user status, region, user ID) to the AppAnalytics instance
 * for the given Context. Every attribute except language also goes to the injected
 * AnalyticsTracker. The setter called on each target is the one named in the code, whatever the
 * attribute. The amplitudeEventTracker field must be injected before any method other than
 * setLanguage runs.
 */
package app.analytics;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonEventTracker {
    public static final Companion Companion = new Companion(null);
    /**
     * Public so the injector can assign it; it stays null until then.
     */
    public AnalyticsTracker amplitudeEventTracker;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Injected field; fails if read before injection.
    public final AnalyticsTracker getAmplitudeEventTracker() {
        AnalyticsTracker analyticsTracker = this.amplitudeEventTracker;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        // Throws UninitializedPropertyAccessException naming the property, so the null return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("amplitudeEventTracker");
        return null;
    }

    public final void setLanguage(Context context, String language) {
        // Language goes only to AppAnalytics, so this method works even before the tracker is
        // injected.
        AppAnalytics.getInstance(context).setCategory(language);
    }

    public final void setUserStatus(Context context, String userStatus) {
        AppAnalytics.getInstance(context).setSystemFont(userStatus);
        // AppAnalytics is updated first. If the tracker was never injected, the exception comes
        // after AppAnalytics has already changed.
        getAmplitudeEventTracker().setSystemFont(userStatus);
    }

    public final void setUserRegion(Context context, String userRegion) {
        AppAnalytics.getInstance(context).setCustomMediaSource(userRegion);
        getAmplitudeEventTracker().setCustomMediaSource(userRegion);
    }

    public final void identifyUser(Context context, String userId) {
        AppAnalytics.getInstance(context).setChosenFont(userId);
        getAmplitudeEventTracker().setChosenFont(userId);
    }
}
