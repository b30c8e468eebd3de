/*
 * Error response body read by Gson that adds a numeric "code" to BaseModel.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponseModel extends BaseModel {
    
    @SerializedName("code")
    private int code;
    
    public int getCode() {
        return code;
    }
}
