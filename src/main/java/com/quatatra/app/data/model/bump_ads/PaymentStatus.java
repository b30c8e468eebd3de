/*
 * Lists two payment decisions, each paired with a capitalized string that getValue returns
 * unchanged.
 */
package com.quatatra.app.data.model.bump_ads;

public enum PaymentStatus {
    APPROVE("Approve"),
    REJECT("Reject");

    private final String value;

    PaymentStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
