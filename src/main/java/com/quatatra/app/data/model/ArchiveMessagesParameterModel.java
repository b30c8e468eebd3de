package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters for archiving the messages of a channel for a user.
 */
public class ArchiveMessagesParameterModel {

    /**
     * Field names inside the annotation are the JSON keys sent to the server.
     */
    @SerializedName("channel")
    private final String channel;

    @SerializedName("userId")
    private final String userId;

    public ArchiveMessagesParameterModel(String channel, String userId) {
        this.channel = channel;
        this.userId = userId;
    }
}
