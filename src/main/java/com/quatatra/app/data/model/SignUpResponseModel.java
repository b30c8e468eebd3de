/*
 * Parsed reply to a sign-up call, with nested types that mirror the JSON tree data, then authData,
 * then facebook. Gson fills the data field from the "data" key, and getData() returns null when
 * the reply has no such key. Callers then read the account, profile and token values through plain
 * getters. Only sessionToken has a setter, so it is the one value that can be changed after
 * parsing.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class SignUpResponseModel extends BaseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Mirrors the JSON object under "data". Every field except sessionToken is read-only after
     * parsing.
     */
    public class Data {
        @SerializedName("displayName")
        private String displayName;
        @SerializedName("cityId")
        private int cityId;

        @SerializedName("regionId")
        private int regionId;

        @SerializedName("phone")
        private String phone;

        /**
         * The field named emial is bound to the JSON key email and is read through getEmial.
         */
        @SerializedName("email")
        private String emial;

        @SerializedName("accountId")
        private String accountId;

        @SerializedName("accountAccessToken")
        private String accountAccessToken;

        @SerializedName("password")
        private String password;

        @SerializedName("objectId")
        private String objectId;

        @SerializedName("createdAt")
        private String createdAt;

        @SerializedName("facebookId")
        private String facebookId;

        @SerializedName("sessionToken")
        private String sessionToken;

        /**
         * Stays null when the key is absent, so check it before reading its length or elements.
         */
        @SerializedName("profileImages")
        private ImageType[] profileImages;

        /**
         * Null when the reply carries no authData object, so getAuthData() may return null.
         */
        @SerializedName("authData")
        private AuthData authData;

        public String getDisplayName() {
            return displayName;
        }
        public int getCityId() {
            return cityId;
        }
        public int getRegionId() {
            return regionId;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmial() {
            return emial;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAccountAccessToken() {
            return accountAccessToken;
        }

        public String getPassword() {
            return password;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFacebookId() {
            return facebookId;
        }

        /**
         * Lets a caller replace the parsed session token; no other field in these types has a
         * setter.
         */
        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public ImageType[] getProfileImages() {
            return profileImages;
        }

        public AuthData getAuthData(){
            return authData;
        }
    }

    /**
     * Wraps the facebook object found inside authData, and is null if that key is missing.
     */
    public class AuthData{
        @SerializedName("facebook")
        private Facebook facebook;

        public Facebook getFacebook(){
            return facebook;
        }
    }

    /**
     * Mirrors authData.facebook. Its JSON keys use snake_case (access_token, expiration_date),
     * unlike the camelCase keys used elsewhere in this reply.
     */
    public class Facebook{

        @SerializedName("id")
        private String id;
        @SerializedName("access_token")
        private String accessToken;
        /**
         * Kept as the raw string from the server; no date parsing happens here.
         */
        @SerializedName("expiration_date")
        private String expirationDate;

        public String getId() {
            return id;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getExpirationDate() {
            return expirationDate;
        }
    }
}
