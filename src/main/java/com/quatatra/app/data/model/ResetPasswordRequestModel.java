/*
 * Request body that completes a password reset. It sends the phone, the verification code and the
 * new password under the keys phone, verificationCode and newPassword, plus an optional reason.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequestModel {
    @SerializedName("phone")
    private final String phoneNumber;

    @SerializedName("verificationCode")
    private final String verificationCode;

    @SerializedName("newPassword")
    private final String newPassword;

    /**
     * Not final because the three-argument constructor leaves it unassigned, which keeps it null.
     */
    @SerializedName("reason")
    private String reason;

    /**
     * Use this when no reason applies; only the four-argument constructor fills reason.
     */
    public ResetPasswordRequestModel(String phoneNumber, String verificationCode, String newPassword) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.newPassword = newPassword;
    }

    public ResetPasswordRequestModel(String phoneNumber, String verificationCode, String newPassword, String reason) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.newPassword = newPassword;
        this.reason = reason;
    }
}
