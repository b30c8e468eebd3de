package com.quatatra.app.data.model;

import o9.c_2;

/**
 * Parameters for archiving the messages of a channel for a user.
 */
public class ArchiveMessagesParameterModel {

    /**
     * Field names inside the annotation are the JSON keys sent to the server.
     */
    @c_2("channel")
    private final String channel;

    @c_2("userId")
    private final String userId;

    public ArchiveMessagesParameterModel(String channel, String userId) {
        this.channel = channel;
        this.userId = userId;
    }
}
