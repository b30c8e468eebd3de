/*
 * Logs three friend-invite events to Amplitude's default client, each with a JSON object of
 * properties: the share popup condition and, for a share, the app name. A single shared instance
 * is reachable through Companion.getInstance. The class also has an implicit public constructor
 * and keeps no state, so any instance behaves the same. Each method rejects null arguments before
 * building properties, and a failed put is caught so that the event is still logged.
 */
package com.quatatra.app.event_tracker;

import com.amplitude.api.Amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FriendInviteAmplitudeEventTracker {
    public static final String MARK_AS_SOLD = "mark-as-sold";
    public static final String RECEIVED_FIRST_MESSAGE_WITHIN_24HR = "received-first-message-within-24hr";
    private static final String PROPERTY_KEY_SHARE_POPUP_CONDITION = "Share Popup Condition";
    private static final String PROPERTY_KEY_APP_NAME = "App Name";
    // Instance
    private static final FriendInviteAmplitudeEventTracker instance = new FriendInviteAmplitudeEventTracker();
    // Companion
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final void trackShowFriendInvitePopup(String sharePopupCondition) {
        // Throws before anything is logged if sharePopupCondition is null.
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        JSONObject properties = new JSONObject();
        try {
            properties.put("Share Popup Condition", sharePopupCondition);
        } catch (JSONException e) { /* Do Nothing */ }

        // Logging runs even if put threw, and the event is then sent with whatever properties were
        // set.
        Amplitude.getInstance().logEvent("Friend Invite - Show Popup", properties);
    }

    public final void trackFriendInviteShare(String sharePopupCondition, String appName) {
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        Intrinsics.checkNotNullParameter(appName, "appName");
        JSONObject properties = new JSONObject();
        try {
            properties.put("Share Popup Condition", sharePopupCondition);
            // Both puts share one try block, so if the first one threw, App Name is skipped too.
            properties.put("App Name", appName);
        } catch (JSONException e) { /* Do Nothing */ }

        Amplitude.getInstance().logEvent("Friend Invite - Share", properties);
    }

    public final void trackFriendInviteCancel(String sharePopupCondition) {
        Intrinsics.checkNotNullParameter(sharePopupCondition, "sharePopupCondition");
        JSONObject properties = new JSONObject();
        try {
            properties.put("Share Popup Condition", sharePopupCondition);
        } catch (JSONException e) { /* Do Nothing */ }

        Amplitude.getInstance().logEvent("Friend Invite - Cancel", properties);
    }

    /**
     * Gives static-style access to the shared instance. The public constructor ignores its marker
     * argument and only routes to the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FriendInviteAmplitudeEventTracker getInstance() {
            return FriendInviteAmplitudeEventTracker.instance;
        }
    }
}
