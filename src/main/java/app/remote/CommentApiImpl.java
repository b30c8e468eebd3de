/*
 * Implements CommentApi by forwarding each call to one CommentService with the arguments in the
 * same order, after checking reference arguments for null with Kotlin's Intrinsics. Reply
 * operations need both the parent comment id and the reply id, and request bodies are passed
 * through without change. getCommentCountByAdId is the one method with no argument check.
 */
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

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CommentApiImpl implements CommentApi {

    /**
     * Assigned once in the constructor and used by all nine methods; the class keeps no other
     * state.
     */
    private final CommentService commentService;

    public CommentApiImpl(CommentService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        commentService = apiService;
    }

    @Override
    public Single<CUDCommentResponseModel> deleteComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return commentService.deleteComment(commentId);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        return commentService.deleteCommentReply(commentId, replyId);
    }

    @Override
    public Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        // adId is not checked here, so a null value reaches the service instead of failing at this
        // call.
        return commentService.getCommentCountByAdId(adId);
    }

    @Override
    public Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int skip, int limit) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        // skip and limit page the replies; e.g. skip=10, limit=10 asks for the second group of
        // ten.
        return commentService.getCommentReplies(commentId, skip, limit);
    }

    @Override
    public Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int skip, int limit) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return commentService.getCommentsByAdId(adId, skip, limit);
    }

    @Override
    public Single<CUDCommentResponseModel> postComment(PostCommentRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Takes no id argument; the service receives only the body.
        return commentService.postComment(body);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> postCommentReply(String commentId, PostCommentReplyRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(body, "body");
        return commentService.postCommentReply(commentId, body);
    }

    @Override
    public Single<CUDCommentResponseModel> updateComment(String commentId, UpdateCommentRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(body, "body");
        return commentService.updateComment(commentId, body);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(body, "body");
        // All three arguments are required: the two ids pick the reply and the body carries the
        // update.
        return commentService.updateCommentReply(commentId, replyId, body);
    }
}
