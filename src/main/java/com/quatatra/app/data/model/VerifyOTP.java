/*
 * Request body for checking a one-time code. It sends the session token, phone number and code
 * under sessionToken, phoneNumber and oneTimeCode, all set only by the constructor.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class VerifyOTP {

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("oneTimeCode")
    private String oneTimeCode;

    public VerifyOTP(String sessionToken, String phoneNumber, String oneTimeCode) {
        this.sessionToken = sessionToken;
        this.phoneNumber = phoneNumber;
        this.oneTimeCode = oneTimeCode;
    }



}
