/*
 * Request body for a new comment on an ad, holding a user id, the ad id and the comment text; all
 * three are final.
 */
package com.quatatra.app.data.model;

public class PostCommentRequestModel {
    private final String userId;
    private final String adId;
    private final String comment;

    public PostCommentRequestModel(String userId, String adId, String comment) {

        this.userId = userId;
        this.adId = adId;
        this.comment = comment;
    }
}
