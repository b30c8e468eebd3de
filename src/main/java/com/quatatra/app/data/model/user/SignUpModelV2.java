/*
 * Extends SignUpModel's fields with an access token and a withSn flag. Only name and phoneNumber
 * go through Intrinsics.checkNotNullParameter, so password and fbAccessToken are stored as given, both at construction
 * and through their setters. The keys come from each SerializedName annotation.
 */
package com.quatatra.app.data.model.user;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SignUpModelV2 {
    @SerializedName("cityId")
    private int cityId;
    /**
     * Goes out under the longer facebookAccountAccessToken key, not under the Java field name.
     */
    @SerializedName("facebookAccountAccessToken")
    private String fbAccessToken;
    @SerializedName("displayName")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("regionId")
    private int regionId;
    /**
     * A primitive boolean, so it is always either true or false and never absent from the object.
     */
    @SerializedName("withSn")
    private boolean withSn;

    /**
     * The first five arguments match SignUpModel's constructor order, so callers moving from that
     * class append fbAccessToken and withSn.
     */
    public SignUpModelV2(String name, String phoneNumber, int cityId, int regionId, String password, String fbAccessToken, boolean withSn) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.cityId = cityId;
        this.regionId = regionId;
        // Unlike SignUpModel, the password is not passed to Intrinsics.checkNotNullParameter here, and neither is the
        // token.
        this.password = password;
        this.fbAccessToken = fbAccessToken;
        this.withSn = withSn;
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final String getFbAccessToken() {
        return this.fbAccessToken;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getRegionId() {
        return this.regionId;
    }

    public final boolean getWithSn() {
        return this.withSn;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setFbAccessToken(String fbAccessToken) {
        this.fbAccessToken = fbAccessToken;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * No Intrinsics.checkNotNullParameter call, matching the constructor's handling of password.
     */
    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public final void setWithSn(boolean withSn) {
        this.withSn = withSn;
    }
}
