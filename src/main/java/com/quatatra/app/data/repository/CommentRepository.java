/*
 * Contract for creating, updating and deleting comments on ads and their replies, and for paging
 * comments and replies and getting the comment count.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;

import g.a.i_2;

public interface CommentRepository {
    i_2<CUDCommentResponseModel> postComment(String userId, String adId, String comment);

    i_2<CUDCommentResponseModel> updateComment(String commentId, String comment);

    i_2<CUDCommentResponseModel> deleteComment(String commentId);

    /**
     * Reply calls share CUDCommentReplyResponseModel, while top-level comment calls share
     * CUDCommentResponseModel.
     */
    i_2<CUDCommentReplyResponseModel> postCommentReply(String commentId, String replyId, String comment);

    i_2<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, String comment);

    i_2<CUDCommentReplyResponseModel> deleteCommentReply(String comment, String replyId);

    i_2<GetCommentRepliesResultModel> getCommentReplies(String commentId, int skip, int limit);

    i_2<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int skip, int limit);

    /**
     * The count comes back in the same GetCommentsByAdIdResultModel used for the paged list, but
     * no skip or limit is sent.
     */
    i_2<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId);
}
