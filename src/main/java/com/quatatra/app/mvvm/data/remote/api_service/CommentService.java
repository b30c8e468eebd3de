package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import yc.h_2;

/**
 * Retrofit interface for comments on an ad and replies to those comments.
 */
public interface CommentService {
    @POST("/comments")
    h_2<CUDCommentResponseModel> postComment(@Body PostCommentRequestModel requestModel);

    /**
     * Paging uses skip and limit query values; the page size is chosen by the caller.
     */
    @GET("/comments/ads/{adId}/comments")
    h_2<GetCommentsByAdIdResultModel> getCommentsByAdId(@Path("adId") String adId,
                                                                   @Query("skip") int skip,
                                                                   @Query("limit") int limit);

    @GET("/comments/{commentId}/replies")
    h_2<GetCommentRepliesResultModel> getCommentReplies(@Path("commentId") String commentId,
                                                                   @Query("skip") int skip,
                                                                   @Query("limit") int limit);

    @PUT("/comments/{commentId}")
    h_2<CUDCommentResponseModel> updateComment(@Path("commentId") String commentId,
                                                          @Body UpdateCommentRequestModel updateCommentRequestBodyModel);

    @DELETE("/comments/{commentId}")
    h_2<CUDCommentResponseModel> deleteComment(@Path("commentId") String commentId);

    /**
     * Both the comment id and the reply id are needed, so a reply is always addressed through its
     * parent comment.
     */
    @DELETE("/comments/{commentId}/replies/{replyId}")
    h_2<CUDCommentReplyResponseModel> deleteCommentReply(@Path("commentId") String commentId,
                                                                    @Path("replyId") String replyId);

    @POST("/comments/{commentId}/replies")
    h_2<CUDCommentReplyResponseModel> postCommentReply(@Path("commentId") String commentId,
                                                                  @Body PostCommentReplyRequestModel postCommentReplyRequestBodyModel);

    @PUT("/comments/{commentId}/replies/{replyId}")
    h_2<CUDCommentReplyResponseModel> updateCommentReply(@Path("commentId") String commentId,
                                                                    @Path("replyId") String replyId,
                                                                    @Body UpdateCommentReplyRequestModel requestBodyModel);

    /**
     * Returns the same model type as getCommentsByAdId, but only the count path is called.
     */
    @GET("/comments/ads/{adId}/comments/count")
    h_2<GetCommentsByAdIdResultModel> getCommentCountByAdId(@Path("adId") String adId);
}
