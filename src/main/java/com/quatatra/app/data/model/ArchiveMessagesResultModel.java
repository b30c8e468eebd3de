package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of archiving messages.
 *
 * Contract: {"success":true}
 */
public class ArchiveMessagesResultModel {

    /**
     * Stays false if the response omits the key.
     */
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
