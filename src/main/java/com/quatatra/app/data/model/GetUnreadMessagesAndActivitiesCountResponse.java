/*
 * Parses three unread counts (activity, buying and selling) from the response's "result" object
 * and exposes them through plain getters. A count whose key is absent reads as 0.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class GetUnreadMessagesAndActivitiesCountResponse extends BaseModel {
    /**
     * Must be non-null before any getter is called, since each getter reads a field of it
     * directly.
     */
    @SerializedName("result")
    private Result result;

    public int getActivityCount() {
        return result.activityCount;
    }

    public int getBuyingCount() {
        return result.buyingCount;
    }

    public int getSellingCount() {
        return result.sellingCount;
    }

    private class Result {
        @SerializedName("activity")
        private int activityCount;
        @SerializedName("buying")
        private int buyingCount;
        @SerializedName("selling")
        private int sellingCount;
    }
}
