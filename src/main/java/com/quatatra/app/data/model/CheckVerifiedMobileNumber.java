/*
 * Wraps a response's "data" object, of which only userId is read; getData returns null when "data"
 * is absent.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class CheckVerifiedMobileNumber extends BaseModel
{
    @SerializedName("data")
    private Data data;

    public Data getData()
    {
        return data;
    }

    public class Data
    {
        @SerializedName("userId")
        private String userId;

        public String getUserId()
        {
            return userId;
        }
    }
}
