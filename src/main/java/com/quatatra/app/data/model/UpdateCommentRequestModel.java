/*
 * Request body that sends a single comment text under the JSON key comment, fixed at construction.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class UpdateCommentRequestModel {

    @SerializedName("comment")
    private final String comment;

    public UpdateCommentRequestModel(String comment) {
        this.comment = comment;
    }
}
