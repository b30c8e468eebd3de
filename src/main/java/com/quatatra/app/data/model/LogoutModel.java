/*
 * Request body carrying only the session token, serialized under the JSON key "sessionToken".
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class LogoutModel {
    @SerializedName("sessionToken")
    private String sessionToken;

    public LogoutModel(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
