/*
 * Declares the comment calls: listing comments or their count by ad, listing replies under a
 * comment, and creating, updating and deleting comments and replies. Each result is an RxJava
 * Single. Write calls return CUD response models, with separate types for comments and replies.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;

import io.reactivex.Single;

/**
 * Comment and reply operations as Single streams; replies are always addressed through their
 * parent commentId.
 */
public interface CommentDataSource {
    /**
     * Comment writes (delete, post, update) all share CUDCommentResponseModel as their result
     * type.
     */
    public abstract Single<CUDCommentResponseModel> deleteComment(String commentId);

    public abstract Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId,
            String replyId);

    /**
     * Returns the same result type as getCommentsByAdId, just without paging arguments.
     */
    public abstract Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(
            String adId);

    public abstract Single<GetCommentRepliesResultModel> getCommentReplies(
            String commentId, int page, int limit);

    public abstract Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId,
            int page, int limit);

    public abstract Single<CUDCommentResponseModel> postComment(
            PostCommentRequestModel body);

    public abstract Single<CUDCommentReplyResponseModel> postCommentReply(
            String commentId, PostCommentReplyRequestModel body);

    public abstract Single<CUDCommentResponseModel> updateComment(String commentId,
            UpdateCommentRequestModel body);

    /**
     * Both the parent commentId and the replyId are required, together with the request body.
     */
    public abstract Single<CUDCommentReplyResponseModel> updateCommentReply(
            String commentId, String replyId,
            UpdateCommentReplyRequestModel body);
}
