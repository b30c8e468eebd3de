/*
 * Request body that starts a password reset for a phone number, with an optional reason. The phone
 * is final and always set; reason is set only by the two-argument constructor.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class RequestPasswordResetRequestModel {
    @SerializedName("phone")
    private final String phoneNumber;

    @SerializedName("reason")
    private String reason;

    /**
     * Leaves reason null, so with Gson's default settings the reason key is left out of the JSON.
     */
    public RequestPasswordResetRequestModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public RequestPasswordResetRequestModel(String phoneNumber, String reason) {
        this.phoneNumber = phoneNumber;
        this.reason = reason;
    }
}
