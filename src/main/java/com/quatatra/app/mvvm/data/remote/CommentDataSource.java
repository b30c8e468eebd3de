package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;

import g.a.i_2;

/**
 * Comment and reply operations as g.a.i_2 streams; replies are always addressed through their
 * parent commentId.
 */
public interface CommentDataSource {
    public abstract i_2<CUDCommentResponseModel> deleteComment(String commentId);

    public abstract i_2<CUDCommentReplyResponseModel> deleteCommentReply(String commentId,
            String replyId);

    /**
     * Returns the same model type as getCommentsByAdId, without paging arguments.
     */
    public abstract i_2<GetCommentsByAdIdResultModel> getCommentCountByAdId(
            String adId);

    public abstract i_2<GetCommentRepliesResultModel> getCommentReplies(
            String commentId, int page, int limit);

    public abstract i_2<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId,
            int page, int limit);

    public abstract i_2<CUDCommentResponseModel> postComment(
            PostCommentRequestModel body);

    public abstract i_2<CUDCommentReplyResponseModel> postCommentReply(
            String commentId, PostCommentReplyRequestModel body);

    public abstract i_2<CUDCommentResponseModel> updateComment(String commentId,
            UpdateCommentRequestModel body);

    /**
     * Needs both ids, since a reply is located under its comment.
     */
    public abstract i_2<CUDCommentReplyResponseModel> updateCommentReply(
            String commentId, String replyId,
            UpdateCommentReplyRequestModel body);
}
