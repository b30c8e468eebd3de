/*
 * Request body for signing up with an external account. It sends a display name, phone, city and
 * region ids, and the account id, access token and token expiry, each under its @SerializedName
 * key. Every field is set once by the constructor, and the class has no getters.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class SignUpModelWithFacebook {
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("phone")
    private String phone;
    /**
     * cityId and regionId are primitive ints, so Gson always writes them, as 0 if the caller
     * passed 0.
     */
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("regionId")
    private int regionId;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountAccessToken")
    private String accountAccessToken;
    /**
     * The field name differs from its JSON key accountAccessTokenExpirationDate, and the key is
     * what gets sent.
     */
    @SerializedName("accountAccessTokenExpirationDate")
    private String accountAccessTokenExpireDate;

    public SignUpModelWithFacebook(String displayName,
                                   String phone,
                                   int cityId,
                                   int regionId,
                                   String accountId,
                                   String accountAccessToken,
                                   String accountAccessTokenExpireDate) {
        this.displayName = displayName;
        this.phone = phone;
        this.cityId = cityId;
        this.regionId = regionId;
        this.accountId = accountId;
        this.accountAccessToken = accountAccessToken;
        this.accountAccessTokenExpireDate = accountAccessTokenExpireDate;
    }
}
