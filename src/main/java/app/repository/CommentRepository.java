/*
 * Creates, reads, edits and deletes an ad's comments and their replies through CommentApi.
 * Comments are addressed by commentId and replies by the pair commentId and replyId, so every
 * reply call needs its parent comment's id. Each call returns the API's Single unchanged. Create,
 * update and delete share CUDCommentResponseModel for comments and CUDCommentReplyResponseModel
 * for replies.
 */
package app.repository;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;

import app.remote.CommentApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CommentRepository {
    private final CommentApi dataSource;

    public CommentRepository(CommentApi dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<CUDCommentResponseModel> deleteComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return this.dataSource.deleteComment(commentId);
    }

    public final Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        return this.dataSource.deleteCommentReply(commentId, replyId);
    }

    /**
     * Unlike getComments, adId is not null-checked here. The result uses the same
     * GetCommentsByAdIdResultModel type as a full comment page.
     */
    public final Single<GetCommentsByAdIdResultModel> getCommentCount(String adId) {
        return this.dataSource.getCommentCountByAdId(adId);
    }

    /**
     * page and size are forwarded with no range check, the same paging scheme that getComments
     * uses.
     */
    public final Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int page, int size) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return this.dataSource.getCommentReplies(commentId, page, size);
    }

    public final Single<GetCommentsByAdIdResultModel> getComments(String adId, int page, int size) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return this.dataSource.getCommentsByAdId(adId, page, size);
    }

    /**
     * A new comment carries everything in its body, while a reply through postCommentReply also
     * needs the parent commentId as its own argument.
     */
    public final Single<CUDCommentResponseModel> postComment(PostCommentRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.postComment(body);
    }

    public final Single<CUDCommentReplyResponseModel> postCommentReply(String commentId, PostCommentReplyRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.postCommentReply(commentId, body);
    }

    public final Single<CUDCommentResponseModel> updateComment(String commentId, UpdateCommentRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.updateComment(commentId, body);
    }

    /**
     * All three references are checked before the call, so a null id or body fails here with the
     * parameter's name instead of at the API.
     */
    public final Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.updateCommentReply(commentId, replyId, body);
    }
}
