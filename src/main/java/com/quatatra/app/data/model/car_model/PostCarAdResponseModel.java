package com.quatatra.app.data.model.car_model;

import com.quatatra.app.data.model.BaseModel;

import o9.c_2;

public class PostCarAdResponseModel extends BaseModel {

    @c_2("result")
    private Result result;

    /**
     * Returns null when the result is absent, so callers must handle a missing id.
     */
    public String getAdId() {
        return result != null ? result.getId() : null;
    }

    public Result getResult() {
        return result;
    }

    /**
     * This is an inner class, not a static one.
     */
    public class Result {
        @c_2("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
