/*
 * Request body for replying to a comment: a user id and the reply text, serialized under "userId"
 * and "reply" and fixed at construction.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class PostCommentReplyRequestModel {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("reply")
    private final String reply;

    public PostCommentReplyRequestModel(String userId, String reply) {

        this.userId = userId;
        this.reply = reply;
    }
}
