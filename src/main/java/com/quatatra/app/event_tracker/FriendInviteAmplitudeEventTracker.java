package com.quatatra.app.event_tracker;

import d.b.a.a;

import i.x.d.g_2;
import i.x.d.i_2;

import m.b.b_2;
import m.b.c_2;

/**
 * Sends friend-invite events through the a client. Property-setting failures are swallowed, so the
 * event is still sent, possibly without those properties.
 */
public final class FriendInviteAmplitudeEventTracker {
    public static final String MARK_AS_SOLD = "mark-as-sold";
    public static final String RECEIVED_FIRST_MESSAGE_WITHIN_24HR = "received-first-message-within-24hr";
    private static final String PROPERTY_KEY_SHARE_POPUP_CONDITION = "Share Popup Condition";
    private static final String PROPERTY_KEY_APP_NAME = "App Name";
    // Instance
    private static final FriendInviteAmplitudeEventTracker instance = new FriendInviteAmplitudeEventTracker();
    // Companion
    public static final Companion Companion = new Companion((g_2) null);

    public final void trackShowFriendInvitePopup(String sharePopupCondition) {
        // Rejects a null argument before any property is built.
        i_2.g(sharePopupCondition, "sharePopupCondition");
        c_2 properties = new c_2();
        try {
            properties.Q("Share Popup Condition", sharePopupCondition);
        } catch (b_2 e) { /* Do Nothing */ }

        // Still runs when Q threw, sending whatever properties were already set.
        a.a().D("Friend Invite - Show Popup", properties);
    }

    public final void trackFriendInviteShare(String sharePopupCondition, String appName) {
        i_2.g(sharePopupCondition, "sharePopupCondition");
        i_2.g(appName, "appName");
        c_2 properties = new c_2();
        try {
            // If the first put throws, App Name is skipped as well, because both share one try
            // block.
            properties.Q("Share Popup Condition", sharePopupCondition);
            properties.Q("App Name", appName);
        } catch (b_2 e) { /* Do Nothing */ }

        a.a().D("Friend Invite - Share", properties);
    }

    public final void trackFriendInviteCancel(String sharePopupCondition) {
        i_2.g(sharePopupCondition, "sharePopupCondition");
        c_2 properties = new c_2();
        try {
            properties.Q("Share Popup Condition", sharePopupCondition);
        } catch (b_2 e) { /* Do Nothing */ }

        a.a().D("Friend Invite - Cancel", properties);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single eager instance. The public constructor used by the factory creates
         * separate instances anyway.
         */
        public final FriendInviteAmplitudeEventTracker getInstance() {
            return FriendInviteAmplitudeEventTracker.instance;
        }
    }
}
