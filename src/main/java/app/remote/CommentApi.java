/*
 * Declares comment and reply operations for ads: listing, counting, posting, updating and deleting
 * comments and their replies, each returning a Single.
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

import io.reactivex.Single;

public interface CommentApi {
    Single<CUDCommentResponseModel> deleteComment(String commentId);

    /**
     * Replies are addressed by both the parent commentId and the replyId, for delete and update
     * alike.
     */
    Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId);

    /**
     * The count comes back in the same GetCommentsByAdIdResultModel type used for the paged
     * comment list.
     */
    Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId);

    Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int skip, int limit);

    Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int skip, int limit);

    Single<CUDCommentResponseModel> postComment(PostCommentRequestModel body);

    Single<CUDCommentReplyResponseModel> postCommentReply(String commentId, PostCommentReplyRequestModel body);

    Single<CUDCommentResponseModel> updateComment(String commentId, UpdateCommentRequestModel body);

    Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body);
}
