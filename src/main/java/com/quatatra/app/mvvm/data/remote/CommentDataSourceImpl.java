/*
 * Implements CommentDataSource by forwarding each call to one CommentService, with no caching or
 * change to the results. Before each call, required parameters are checked with
 * Intrinsics.checkNotNullParameter so that a null fails at once with the parameter's name.
 * getCommentCountByAdId is the exception and forwards its argument unchecked. page and limit
 * values are passed on exactly as given.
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
import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CommentDataSourceImpl implements CommentDataSource {
    /**
     * The single service behind every method, fixed at construction.
     */
    private final CommentService apiService;

    public CommentDataSourceImpl(CommentService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Single<CUDCommentResponseModel> deleteComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return apiService.deleteComment(commentId);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId,
            String replyId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        // Both identifiers are checked before the call, so a null replyId fails here and is never
        // sent.
        return apiService.deleteCommentReply(commentId, replyId);
    }

    @Override
    public Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        // No null check is made here, so a null adId goes to the service as given.
        return apiService.getCommentCountByAdId(adId);
    }

    @Override
    public Single<GetCommentRepliesResultModel> getCommentReplies(String commentId,
            int page, int limit) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        // Only commentId is checked; page and limit pass through as any int.
        return apiService.getCommentReplies(commentId, page, limit);
    }

    @Override
    public Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int page,
            int limit) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return apiService.getCommentsByAdId(adId, page, limit);
    }

    @Override
    public Single<CUDCommentResponseModel> postComment(PostCommentRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Posting a new comment takes only the request body, with no separate identifier argument.
        return apiService.postComment(body);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> postCommentReply(String commentId,
            PostCommentReplyRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(body, "body");
        return apiService.postCommentReply(commentId, body);
    }

    @Override
    public Single<CUDCommentResponseModel> updateComment(String commentId,
            UpdateCommentRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(body, "body");
        // commentId is checked before body, so when both are null the failure names commentId.
        return apiService.updateComment(commentId, body);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId,
            String replyId, UpdateCommentReplyRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(body, "body");
        // All three arguments are checked in declaration order before the service is called.
        return apiService.updateCommentReply(commentId, replyId, body);
    }
}
