/*
 * Models the response to posting a car ad: BaseModel fields plus a result object that holds the
 * new ad's id.
 */
package com.quatatra.app.data.model.car_model;

import com.quatatra.app.data.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class PostCarAdResponseModel extends BaseModel {

    @SerializedName("result")
    private Result result;

    /**
     * Returns null instead of throwing when the response has no result object; it also returns
     * null when result is present but lacks an id.
     */
    public String getAdId() {
        return result != null ? result.getId() : null;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Inner class without the static modifier, so each instance is tied to its enclosing response.
     */
    public class Result {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
