/*
 * Gathers sign-up details that serialize under the keys named in each SerializedName annotation.
 * Two fields go out under different names than their Java names: name as displayName and
 * phoneNumber as phone.
 */
package com.quatatra.app.data.model.user;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SignUpModel {
    /**
     * cityId and regionId are primitive ints, so they can never be null; they are 0 only if a
     * caller passes 0.
     */
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("displayName")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("regionId")
    private int regionId;

    /**
     * Only the three strings are passed to Intrinsics.checkNotNullParameter before being stored. The two int ids are
     * assigned with no call.
     */
    public SignUpModel(String name, String phoneNumber, int cityId, int regionId, String password) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.cityId = cityId;
        this.regionId = regionId;
        this.password = password;
    }

    public final int getCityId() {
        return this.cityId;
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

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setName(String name) {
        // Each string setter repeats the constructor's Intrinsics.checkNotNullParameter call on its argument, unlike
        // setCityId and setRegionId.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
