/*
 * Request body for asking for a one-time code, holding a session token, a phone number and an app
 * hash. Gson writes these under the JSON keys sessionToken, phoneNumber and appHash, so two keys
 * differ from the field names.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class RequestOTP {

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("phoneNumber")
    private String phone;

    @SerializedName("appHash")
    private String appHashKey;

    public RequestOTP(String sessionToken, String phone, String appHashKey) {
        this.sessionToken = sessionToken;
        this.phone = phone;
        this.appHashKey = appHashKey;
    }
}
