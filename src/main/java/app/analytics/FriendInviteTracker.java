package app.analytics;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;
import org.json.JSONException;
import json.JsonObject;
import tracking.AnalyticsManager;

/**
 * Sends invite events through AnalyticsManager as JSON properties with spaced, title-case keys,
 * not through Firebase.
 */
public final class FriendInviteTracker {

    public static final Companion Companion = new Companion(null);
    /**
     * Created eagerly when the class loads; both getInstance paths return this same object.
     */
    private static final FriendInviteTracker instance = new FriendInviteTracker();

    public static final FriendInviteTracker getInstance() {
        return instance;
    }

    /**
     * Companion gives static-style access as FriendInviteTracker.Companion.getInstance().
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FriendInviteTracker getInstance() {
            return FriendInviteTracker.getInstance();
        }
    }


    /**
     * sharePopupCondition must be non-null, or the check throws before anything is logged.
     */
    public final void logCancel(String sharePopupCondition) {
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        JsonObject eventProperties = new JsonObject();
        // A failed put is swallowed, and the event is still logged with whatever properties were
        // added.
        try {
            eventProperties.put("Share Popup Condition", sharePopupCondition);
        } catch (JSONException e) {
            // do nothing
        }
        AnalyticsManager.getInstance().logEvent("Friend Invite - Cancel", eventProperties);
    }

    /**
     * Both arguments must be non-null. If the first put fails, "App Name" is skipped too, but the
     * event is still sent.
     */
    public final void logShare(String sharePopupCondition, String appName) {
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        Intrinsics.checkNotNullParameter(appName, "appName");
        JsonObject eventProperties = new JsonObject();
        try {
            eventProperties.put("Share Popup Condition", sharePopupCondition);
            eventProperties.put("App Name", appName);
        } catch (JSONException e) {
            // do nothing
        }
        AnalyticsManager.getInstance().logEvent("Friend Invite - Share", eventProperties);
    }


    public final void logShowPopup(String sharePopupCondition) {
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        JsonObject eventProperties = new JsonObject();
        try {
            eventProperties.put("Share Popup Condition", sharePopupCondition);
        } catch (JSONException e) {
            // do nothing
        }
        AnalyticsManager.getInstance().logEvent("Friend Invite - Show Popup", eventProperties);
    }


}
