/*
 * Request body that sends a single reply text under the JSON key reply, fixed at construction.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class UpdateCommentReplyRequestModel {
    @SerializedName("reply")
    private final String reply;

    public UpdateCommentReplyRequestModel(String reply) {
        this.reply = reply;
    }
}
