package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.repository.CommentRepository;

import g.a.i_2;

/**
 * Comment repository. Every call goes straight to the shared API client with its arguments
 * unchanged.
 */
public class CommentRepositoryImpl implements CommentRepository {

    /**
     * Eager singleton. Its construction is what assigns the static client below.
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
    public i_2<CUDCommentResponseModel> deleteComment(String commentId) {
        return mAPIClient.deleteComment(commentId);
    }

    @Override
    public i_2<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String commentReplyId) {
        return mAPIClient.deleteCommentReply(commentId, commentReplyId);
    }

    @Override
    public i_2<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        return mAPIClient.getCommentCountByAdId(adId);
    }

    @Override
    public i_2<GetCommentRepliesResultModel> getCommentReplies(String commentId, int limit, int offset) {
        return mAPIClient.getCommentReplies(commentId, limit, offset);
    }

    @Override
    public i_2<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int limit, int offset) {
        return mAPIClient.getCommentsByAdId(adId, limit, offset);
    }

    @Override
    public i_2<CUDCommentResponseModel> postComment(String userId, String adId, String comment) {
        return mAPIClient.postComment(userId, adId, comment);
    }

    @Override
    public i_2<CUDCommentReplyResponseModel> postCommentReply(String commentId, String userId, String reply) {
        return mAPIClient.postCommentReply(commentId, userId, reply);
    }

    @Override
    public i_2<CUDCommentResponseModel> updateComment(String commentId, String comment) {
        return mAPIClient.updateComment(commentId, comment);
    }

    @Override
    public i_2<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String commentReplyId, String reply) {
        return mAPIClient.updateCommentReply(commentId, commentReplyId, reply);
    }
}
