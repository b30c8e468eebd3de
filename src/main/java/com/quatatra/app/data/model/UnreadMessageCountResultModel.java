/*
 * Parsed reply whose "result" object holds separate buying and selling unread counts. The total is
 * recomputed as their sum on each call.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class UnreadMessageCountResultModel extends BaseModel {
    @SerializedName("result")
    private UnreadMessageCount unreadMessageCount;

    /**
     * Throws NullPointerException when the reply had no result object, because the static helper
     * reads the field without a check. The total and the selling count behave the same way.
     */
    public int getUnreadBuyingMessageCount() {
        return UnreadMessageCount.getBuying(this.unreadMessageCount);
    }

    public int getUnreadMessageCount() {
        // Example: buying 3 and selling 2 give 5.
        return getUnreadBuyingMessageCount() + getUnreadSellingMessageCount();
    }

    public int getUnreadSellingMessageCount() {
        return UnreadMessageCount.getSelling(this.unreadMessageCount);
    }

    private static class UnreadMessageCount {
        private int buying;
        private int selling;

        static int getBuying(UnreadMessageCount unreadMessageCount) {
            return unreadMessageCount.buying;
        }

        static int getSelling(UnreadMessageCount unreadMessageCount) {
            return unreadMessageCount.selling;
        }
    }
}
