/*
 * Gson model whose result field holds the unread activity count; it stays 0 when the field is
 * absent.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class ActivitiesUnreadCountModel extends BaseModel {

    @SerializedName("result")
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
