/*
 * Lists three coin-purchase states, each holding a lowercase string that getValue returns; the
 * strings match the constant names except in case.
 */
package com.quatatra.app.data.model.bump_ads;

public enum PurchaseCoinStatus {
    PENDING("pending"),
    APPROVED("approved"),
    REJECTED("rejected");

    private final String value;

    PurchaseCoinStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
