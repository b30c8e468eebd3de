package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body: username with password, or a Facebook account id with its access token;
 * the fields not set stay null.
 */
public class LoginModel {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountAccessToken")
    private String accountAccessToken;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountAccessToken(String accountAccessToken) {
        this.accountAccessToken = accountAccessToken;
    }
}
