/*
 * Reads the id of a newly posted ad from the response's "result" object.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class PostAdResponseModel extends BaseModel {

    @SerializedName("result")
    private Result result;

    /**
     * Returns null instead of throwing when the response had no "result" object. The id itself
     * comes from the unannotated key "id".
     */
    public String getAdId() {
        if (result != null) {
            return result.getId();
        }

        return null;
    }

    private static class Result {
        private String id;

        public String getId() {
            return id;
        }
    }
}
