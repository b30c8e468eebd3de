package app.remote;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;
import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import datasource.CategoryLoader;
import ee.j_2;

/**
 * Wraps one CommentService; ids and bodies are checked before each call.
 */
public final class CommentApiImpl implements CommentApi {

    private final CommentService commentService;

    public CommentApiImpl(CommentService apiService) {
        j_2.g(apiService, "apiService");
        commentService = apiService;
    }

    @Override
    public CategoryLoader<CUDCommentResponseModel> deleteComment(String commentId) {
        j_2.g(commentId, "commentId");
        return commentService.deleteComment(commentId);
    }

    @Override
    public CategoryLoader<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId) {
        j_2.g(commentId, "commentId");
        j_2.g(replyId, "replyId");
        return commentService.deleteCommentReply(commentId, replyId);
    }

    @Override
    public CategoryLoader<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        // This is the only method here that sends adId without checking it first.
        return commentService.getCommentCountByAdId(adId);
    }

    @Override
    public CategoryLoader<GetCommentRepliesResultModel> getCommentReplies(String commentId, int skip, int limit) {
        j_2.g(commentId, "commentId");
        // skip and limit are passed through without a range check.
        return commentService.getCommentReplies(commentId, skip, limit);
    }

    @Override
    public CategoryLoader<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int skip, int limit) {
        j_2.g(adId, "adId");
        return commentService.getCommentsByAdId(adId, skip, limit);
    }

    @Override
    public CategoryLoader<CUDCommentResponseModel> postComment(PostCommentRequestModel body) {
        j_2.g(body, "body");
        return commentService.postComment(body);
    }

    @Override
    public CategoryLoader<CUDCommentReplyResponseModel> postCommentReply(String commentId, PostCommentReplyRequestModel body) {
        j_2.g(commentId, "commentId");
        j_2.g(body, "body");
        return commentService.postCommentReply(commentId, body);
    }

    @Override
    public CategoryLoader<CUDCommentResponseModel> updateComment(String commentId, UpdateCommentRequestModel body) {
        j_2.g(commentId, "commentId");
        j_2.g(body, "body");
        return commentService.updateComment(commentId, body);
    }

    @Override
    public CategoryLoader<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body) {
        j_2.g(commentId, "commentId");
        // All three arguments are checked before the request is sent.
        j_2.g(replyId, "replyId");
        j_2.g(body, "body");
        return commentService.updateCommentReply(commentId, replyId, body);
    }
}
