package app.remote;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;

import datasource.CategoryLoader;

/**
 * Remote calls to create, read, update and delete comments and their replies on ads.
 */
public interface CommentApi {
    CategoryLoader<CUDCommentResponseModel> deleteComment(String commentId);

    CategoryLoader<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId);

    /**
     * The result type is the same as for the paged comment list.
     */
    CategoryLoader<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId);

    CategoryLoader<GetCommentRepliesResultModel> getCommentReplies(String commentId, int skip, int limit);

    CategoryLoader<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int skip, int limit);

    CategoryLoader<CUDCommentResponseModel> postComment(PostCommentRequestModel body);

    CategoryLoader<CUDCommentReplyResponseModel> postCommentReply(String commentId, PostCommentReplyRequestModel body);

    CategoryLoader<CUDCommentResponseModel> updateComment(String commentId, UpdateCommentRequestModel body);

    /**
     * A reply is identified by both its parent comment id and its own reply id.
     */
    CategoryLoader<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body);
}
