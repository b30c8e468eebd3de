/*
 * Logs invite cancel, share and popup events to the default Amplitude client through a single
 * eagerly created instance. The static getInstance and Companion.getInstance both return that one
 * object. Each method checks its string arguments for null, packs them into a new JSONObject, and
 * sends it under a fixed event name.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import com.amplitude.api.Amplitude;

/**
 * Sends invite events through Amplitude as JSON properties with spaced, title-case keys,
 * not through Firebase.
 */
public final class FriendInviteTracker {

    public static final Companion Companion = new Companion(null);
    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy setup.
     */
    private static final FriendInviteTracker instance = new FriendInviteTracker();

    public static final FriendInviteTracker getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Delegates to the static getInstance, so both access paths yield the same object.
         */
        public final FriendInviteTracker getInstance() {
            return FriendInviteTracker.getInstance();
        }
    }


    public final void logCancel(String sharePopupCondition) {
        // A null argument throws here, so no event is sent in that case.
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        JSONObject eventProperties = new JSONObject();
        // A failed put is swallowed, and the event is still sent with whatever properties were
        // added before the failure.
        try {
            eventProperties.put("Share Popup Condition", sharePopupCondition);
        } catch (JSONException e) {
            // do nothing
        }
        Amplitude.getInstance().logEvent("Friend Invite - Cancel", eventProperties);
    }

    public final void logShare(String sharePopupCondition, String appName) {
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        Intrinsics.checkNotNullParameter(appName, "appName");
        JSONObject eventProperties = new JSONObject();
        // If the first put throws, the second is skipped as well, so the event may carry neither
        // key.
        try {
            eventProperties.put("Share Popup Condition", sharePopupCondition);
            eventProperties.put("App Name", appName);
        } catch (JSONException e) {
            // do nothing
        }
        Amplitude.getInstance().logEvent("Friend Invite - Share", eventProperties);
    }


    public final void logShowPopup(String sharePopupCondition) {
        // Same single-property layout as logCancel, sent under the show-popup event name.
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Share Popup Condition", sharePopupCondition);
        } catch (JSONException e) {
            // do nothing
        }
        Amplitude.getInstance().logEvent("Friend Invite - Show Popup", eventProperties);
    }


}
