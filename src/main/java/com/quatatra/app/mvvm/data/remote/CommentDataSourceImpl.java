package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;
import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import i.x.d.i_2;

/**
 * Forwards comment calls to CommentService after null-checking arguments.
 */
public final class CommentDataSourceImpl implements CommentDataSource {
    private final CommentService apiService;

    public CommentDataSourceImpl(CommentService apiService) {
        i_2.g(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public g.a.i_2<CUDCommentResponseModel> deleteComment(String commentId) {
        i_2.g(commentId, "commentId");
        return apiService.deleteComment(commentId);
    }

    @Override
    public g.a.i_2<CUDCommentReplyResponseModel> deleteCommentReply(String commentId,
            String replyId) {
        i_2.g(commentId, "commentId");
        i_2.g(replyId, "replyId");
        return apiService.deleteCommentReply(commentId, replyId);
    }

    /**
     * This is the one method without a null check on adId, so a null id is passed straight to the
     * service.
     */
    @Override
    public g.a.i_2<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        return apiService.getCommentCountByAdId(adId);
    }

    /**
     * page and limit are not validated here.
     */
    @Override
    public g.a.i_2<GetCommentRepliesResultModel> getCommentReplies(String commentId,
            int page, int limit) {
        i_2.g(commentId, "commentId");
        return apiService.getCommentReplies(commentId, page, limit);
    }

    @Override
    public g.a.i_2<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int page,
            int limit) {
        i_2.g(adId, "adId");
        return apiService.getCommentsByAdId(adId, page, limit);
    }

    @Override
    public g.a.i_2<CUDCommentResponseModel> postComment(PostCommentRequestModel body) {
        i_2.g(body, "body");
        return apiService.postComment(body);
    }

    @Override
    public g.a.i_2<CUDCommentReplyResponseModel> postCommentReply(String commentId,
            PostCommentReplyRequestModel body) {
        i_2.g(commentId, "commentId");
        i_2.g(body, "body");
        return apiService.postCommentReply(commentId, body);
    }

    @Override
    public g.a.i_2<CUDCommentResponseModel> updateComment(String commentId,
            UpdateCommentRequestModel body) {
        i_2.g(commentId, "commentId");
        i_2.g(body, "body");
        return apiService.updateComment(commentId, body);
    }

    /**
     * All three arguments are checked before the request is built.
     */
    @Override
    public g.a.i_2<CUDCommentReplyResponseModel> updateCommentReply(String commentId,
            String replyId, UpdateCommentReplyRequestModel body) {
        i_2.g(commentId, "commentId");
        i_2.g(replyId, "replyId");
        i_2.g(body, "body");
        return apiService.updateCommentReply(commentId, replyId, body);
    }
}
