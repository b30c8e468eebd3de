/*
 * Parsed reply exposing the string under the "result" key, or null if that key is missing.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class UpdateAdResultModel extends BaseModel {
    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }
}
