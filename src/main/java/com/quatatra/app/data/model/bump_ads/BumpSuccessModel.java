/*
 * Gson response wrapper that adds one Result, read from the JSON key result, to what BaseModel
 * declares; result may stay null.
 */
package com.quatatra.app.data.model.bump_ads;

import com.quatatra.app.data.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public final class BumpSuccessModel extends BaseModel {
    @SerializedName("result")
    private Result result;

    public BumpSuccessModel(Result result) {
        this.result = result;
    }

    public final Result getResult() {
        return this.result;
    }

    public final void setResult(Result result) {
        this.result = result;
    }
}
