/*
 * Contract for creating, updating and deleting comments on ads and their replies, and for paging
 * comments and replies and getting the comment count.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;

import io.reactivex.Single;

public interface CommentRepository {
    Single<CUDCommentResponseModel> postComment(String userId, String adId, String comment);

    Single<CUDCommentResponseModel> updateComment(String commentId, String comment);

    Single<CUDCommentResponseModel> deleteComment(String commentId);

    /**
     * Reply calls share CUDCommentReplyResponseModel, while top-level comment calls share
     * CUDCommentResponseModel.
     */
    Single<CUDCommentReplyResponseModel> postCommentReply(String commentId, String replyId, String comment);

    Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, String comment);

    Single<CUDCommentReplyResponseModel> deleteCommentReply(String comment, String replyId);

    Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int skip, int limit);

    Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int skip, int limit);

    /**
     * The count comes back in the same GetCommentsByAdIdResultModel used for the paged list, but
     * no skip or limit is sent.
     */
    Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId);
}
