/*
 * Forwards comment and reply operations to a CommentDataSource: listing comments for an ad,
 * counting them, listing replies, and posting, updating or deleting comments and replies. Each
 * method passes its reference arguments, each with its name, to Intrinsics.checkNotNullParameter and returns the data
 * source's Single result unchanged. Reply operations take the parent commentId first, then
 * replyId where one applies, then the body.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;
import com.quatatra.app.mvvm.data.remote.CommentDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CommentRepository {
   private final CommentDataSource dataSource;

   public CommentRepository(CommentDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final Single<CUDCommentResponseModel> deleteComment(String commentId) {
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      return this.dataSource.deleteComment(commentId);
   }

   /**
    * Both ids go through Intrinsics.checkNotNullParameter, with commentId naming the parent comment and replyId the reply
    * under it.
    */
   public final Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId) {
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      Intrinsics.checkNotNullParameter(replyId, "replyId");
      return this.dataSource.deleteCommentReply(commentId, replyId);
   }

   /**
    * Unlike getCommentsByAdId, adId is not passed to Intrinsics.checkNotNullParameter here, and the result has the same
    * GetCommentsByAdIdResultModel type as the paged list.
    */
   public final Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
      return this.dataSource.getCommentCountByAdId(adId);
   }

   /**
    * page and offset are forwarded as given, with no range check in this class.
    */
   public final Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int page, int offset) {
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      return this.dataSource.getCommentReplies(commentId, page, offset);
   }

   public final Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int page, int offset) {
      Intrinsics.checkNotNullParameter(adId, "adId");
      return this.dataSource.getCommentsByAdId(adId, page, offset);
   }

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
    * The argument order matches the data source: parent comment, reply, then body, all three
    * checked through Intrinsics.checkNotNullParameter first.
    */
   public final Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body) {
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      Intrinsics.checkNotNullParameter(replyId, "replyId");
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.updateCommentReply(commentId, replyId, body);
   }
}
