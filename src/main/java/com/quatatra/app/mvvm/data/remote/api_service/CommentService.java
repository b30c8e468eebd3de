/*
 * Retrofit declarations for comments on an ad and for replies nested under a comment. Reply paths
 * put the comment id before the reply id, so updating or deleting a reply needs both ids, while
 * posting one needs only the comment id. Comment create, update and delete share
 * CUDCommentResponseModel, and the reply calls share CUDCommentReplyResponseModel.
 */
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

import io.reactivex.Single;

public interface CommentService {
    @POST("/comments")
    Single<CUDCommentResponseModel> postComment(@Body PostCommentRequestModel requestModel);

    /**
     * skip counts the comments already loaded, so skip 20 with limit 10 yields comments 21 to 30.
     */
    @GET("/comments/ads/{adId}/comments")
    Single<GetCommentsByAdIdResultModel> getCommentsByAdId(@Path("adId") String adId,
                                                                   @Query("skip") int skip,
                                                                   @Query("limit") int limit);

    /**
     * Replies are paged the same way, under the parent comment's id.
     */
    @GET("/comments/{commentId}/replies")
    Single<GetCommentRepliesResultModel> getCommentReplies(@Path("commentId") String commentId,
                                                                   @Query("skip") int skip,
                                                                   @Query("limit") int limit);

    @PUT("/comments/{commentId}")
    Single<CUDCommentResponseModel> updateComment(@Path("commentId") String commentId,
                                                          @Body UpdateCommentRequestModel updateCommentRequestBodyModel);

    /**
     * Sends no body; the id in the path alone identifies the comment.
     */
    @DELETE("/comments/{commentId}")
    Single<CUDCommentResponseModel> deleteComment(@Path("commentId") String commentId);

    @DELETE("/comments/{commentId}/replies/{replyId}")
    Single<CUDCommentReplyResponseModel> deleteCommentReply(@Path("commentId") String commentId,
                                                                    @Path("replyId") String replyId);

    @POST("/comments/{commentId}/replies")
    Single<CUDCommentReplyResponseModel> postCommentReply(@Path("commentId") String commentId,
                                                                  @Body PostCommentReplyRequestModel postCommentReplyRequestBodyModel);

    @PUT("/comments/{commentId}/replies/{replyId}")
    Single<CUDCommentReplyResponseModel> updateCommentReply(@Path("commentId") String commentId,
                                                                    @Path("replyId") String replyId,
                                                                    @Body UpdateCommentReplyRequestModel requestBodyModel);

    /**
     * The count is read into the same model as the comment list, GetCommentsByAdIdResultModel.
     */
    @GET("/comments/ads/{adId}/comments/count")
    Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(@Path("adId") String adId);
}
