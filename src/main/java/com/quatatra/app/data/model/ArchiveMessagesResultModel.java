package com.quatatra.app.data.model;

import o9.c_2;

/**
 * Result of archiving messages.
 *
 * Contract: {"success":true}
 */
public class ArchiveMessagesResultModel {

    /**
     * Stays false if the response omits the key.
     */
    @c_2("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
