/*
 * Declares the Retrofit endpoints for comments on ads and for replies to those comments. Comment
 * writes return CUDCommentResponseModel and reply writes return CUDCommentReplyResponseModel.
 * Reads page with skip and limit. Replies are always addressed under their parent comment id, so
 * changing a reply needs both ids.
 */
package com.quatatra.app.data.api_service;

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
    /**
     * Creates a comment; the request model is sent as the JSON body.
     */
    @POST("/comments")
    Single<CUDCommentResponseModel> postComment(
            @Body PostCommentRequestModel body
    );

    /**
     * Deletes by comment id alone and parses the same response model that postComment and
     * updateComment use.
     */
    @DELETE("/comments/{commentId}")
    Single<CUDCommentResponseModel> deleteComment(
            @Path(value="commentId") String commentId
    );

    /**
     * Updates a comment through a PUT with the new content in the body.
     */
    @PUT("/comments/{commentId}")
    Single<CUDCommentResponseModel> updateComment(
            @Path(value="commentId") String commentId,
            @Body UpdateCommentRequestModel body
    );

    /**
     * Pages a comment's replies, where skip is how many to pass over and limit is the most to
     * return.
     */
    @GET("/comments/{commentId}/replies")
    Single<GetCommentRepliesResultModel> getCommentReplies(
            @Path(value="commentId") String commentId,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit
    );

    /**
     * Pages the top-level comments of one ad.
     */
    @GET("/comments/ads/{adId}/comments")
    Single<GetCommentsByAdIdResultModel> getCommentsByAdId(
            @Path(value="adId") String adId,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit
    );

    /**
     * Returns only a count, yet it parses into the same result model as getCommentsByAdId, so
     * callers read the count from that model.
     */
    @GET("/comments/ads/{adId}/comments/count")
    Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(
            @Path(value="adId") String adId
    );

    /**
     * Posts a reply under the parent comment named in the path.
     */
    @POST("/comments/{commentId}/replies")
    Single<CUDCommentReplyResponseModel> postCommentReply(
            @Path(value="commentId") String commentId,
            @Body PostCommentReplyRequestModel body
    );

    /**
     * Deletes a reply; both the parent comment id and the reply id form the path.
     */
    @DELETE("/comments/{commentId}/replies/{replyId}")
    Single<CUDCommentReplyResponseModel> deleteCommentReply(
            @Path(value="commentId") String commentId,
            @Path(value="replyId") String replyId
    );

    /**
     * Updates a reply through the same two-id path, with the new content in the body.
     */
    @PUT("/comments/{commentId}/replies/{replyId}")
    Single<CUDCommentReplyResponseModel> updateCommentReply(
            @Path(value="commentId") String commentId,
            @Path(value="replyId") String replyId,
            @Body UpdateCommentReplyRequestModel body
    );
}
