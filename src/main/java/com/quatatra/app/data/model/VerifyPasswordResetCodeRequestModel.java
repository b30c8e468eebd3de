/*
 * Request body that checks a password-reset verification code for a phone number, with an optional
 * reason. The phone and code are final and sent under phone and verificationCode.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class VerifyPasswordResetCodeRequestModel {
    @SerializedName("phone")
    private final String phoneNumber;

    @SerializedName("verificationCode")
    private final String verificationCode;

    /**
     * Not final because the two-argument constructor never assigns it, which keeps it null.
     */
    @SerializedName("reason")
    private String reason;

    /**
     * Use this when no reason applies; only the three-argument constructor sets reason.
     */
    public VerifyPasswordResetCodeRequestModel(String phoneNumber, String verificationCode) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
    }

    public VerifyPasswordResetCodeRequestModel(String phoneNumber, String verificationCode, String reason) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.reason = reason;
    }
}
