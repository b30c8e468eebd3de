/*
 * Extends BaseModel with a result string read from the JSON key result; no accessor exposes it.
 */
package com.quatatra.app.data.model.car_model;

import com.quatatra.app.data.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class UpdateCarAdResponseModel extends BaseModel {

    @SerializedName("result")
    private String result;

}
