/*
 * Exposes comment and reply operations on ads by forwarding every call to the shared
 * CommonAPIClient and returning its Single unchanged. The single instance is built eagerly during
 * class loading, and its constructor fills the static client field at that moment. Comments are
 * keyed by ad id, and replies by comment id plus reply id. The paged reads take an offset and a
 * limit.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.repository.CommentRepository;

import io.reactivex.Single;

public class CommentRepositoryImpl implements CommentRepository {

    /**
     * Eager singleton; building it runs the constructor that sets mAPIClient.
     */
    private static final CommentRepositoryImpl mInstance = new CommentRepositoryImpl();
    private static CommonAPIClient mAPIClient;

    private CommentRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static CommentRepositoryImpl getInstance() {
        return mInstance;
    }


    @Override
    public Single<CUDCommentResponseModel> deleteComment(String commentId) {
        return mAPIClient.deleteComment(commentId);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String commentReplyId) {
        return mAPIClient.deleteCommentReply(commentId, commentReplyId);
    }

    @Override
    public Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        // Returns the same result model type as getCommentsByAdId but takes no paging values.
        return mAPIClient.getCommentCountByAdId(adId);
    }

    @Override
    public Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int offset, int limit) {
        // The paging values reach the client as limit then offset, the reverse of this method's
        // parameter order, so keep that order in mind when editing either side.
        return mAPIClient.getCommentReplies(commentId, limit, offset);
    }

    @Override
    public Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int offset, int limit) {
        // Uses the same reordering as getCommentReplies: limit is passed before offset.
        return mAPIClient.getCommentsByAdId(adId, limit, offset);
    }

    @Override
    public Single<CUDCommentResponseModel> postComment(String userId, String adId, String comment) {
        return mAPIClient.postComment(userId, adId, comment);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> postCommentReply(String commentId, String userId, String reply) {
        return mAPIClient.postCommentReply(commentId, userId, reply);
    }

    @Override
    public Single<CUDCommentResponseModel> updateComment(String commentId, String comment) {
        return mAPIClient.updateComment(commentId, comment);
    }

    @Override
    public Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String commentReplyId, String reply) {
        return mAPIClient.updateCommentReply(commentId, commentReplyId, reply);
    }
}
