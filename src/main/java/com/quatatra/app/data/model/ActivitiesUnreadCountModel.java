package com.quatatra.app.data.model;

import o9.c_2;

public class ActivitiesUnreadCountModel extends BaseModel {

    @c_2("result")
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
