/*
 * Wraps one expiry string, which Gson reads from the JSON key newExpireAt, with a plain getter and
 * setter; neither checks for null.
 */
package com.quatatra.app.data.model.bump_ads;

import com.google.gson.annotations.SerializedName;

public final class Result {
    @SerializedName("newExpireAt")
    private String expireDate;

    public Result(String expireDate) {
        this.expireDate = expireDate;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    public final void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
