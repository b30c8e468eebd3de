/*
 * Names the screens an event can be tracked from, each with a readable label returned by getLabel.
 */
package com.quatatra.app.event_tracker;

public enum TrackFromScreen {
    ACCOUNT_REGISTER_FB("account register with Facebook")
    ,ACCOUNT_REGISTER_MOBILE("account register with mobile"),
    VERIFIED_PHONE_NUMBER_EXISTING_USER("verified phone number existing user");

    private final String label;

    TrackFromScreen(String label ) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

}
