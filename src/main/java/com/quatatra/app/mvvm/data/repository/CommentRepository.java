/*
 * Forwards comment and reply operations to a CommentDataSource: listing comments for an ad,
 * counting them, listing replies, and posting, updating or deleting comments and replies. Each
 * method passes its reference arguments, each with its name, to i_2.g and returns the data
 * source's g.a.i_2 result unchanged. Reply operations take the parent commentId first, then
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

import i.x.d.i_2;

public final class CommentRepository {
   private final CommentDataSource dataSource;

   public CommentRepository(CommentDataSource dataSource) {
      i_2.g(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final g.a.i_2<CUDCommentResponseModel> deleteComment(String commentId) {
      i_2.g(commentId, "commentId");
      return this.dataSource.deleteComment(commentId);
   }

   /**
    * Both ids go through i_2.g, with commentId naming the parent comment and replyId the reply
    * under it.
    */
   public final g.a.i_2<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId) {
      i_2.g(commentId, "commentId");
      i_2.g(replyId, "replyId");
      return this.dataSource.deleteCommentReply(commentId, replyId);
   }

   /**
    * Unlike getCommentsByAdId, adId is not passed to i_2.g here, and the result has the same
    * GetCommentsByAdIdResultModel type as the paged list.
    */
   public final g.a.i_2<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
      return this.dataSource.getCommentCountByAdId(adId);
   }

   /**
    * page and offset are forwarded as given, with no range check in this class.
    */
   public final g.a.i_2<GetCommentRepliesResultModel> getCommentReplies(String commentId, int page, int offset) {
      i_2.g(commentId, "commentId");
      return this.dataSource.getCommentReplies(commentId, page, offset);
   }

   public final g.a.i_2<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int page, int offset) {
      i_2.g(adId, "adId");
      return this.dataSource.getCommentsByAdId(adId, page, offset);
   }

   public final g.a.i_2<CUDCommentResponseModel> postComment(PostCommentRequestModel body) {
      i_2.g(body, "body");
      return this.dataSource.postComment(body);
   }

   public final g.a.i_2<CUDCommentReplyResponseModel> postCommentReply(String commentId, PostCommentReplyRequestModel body) {
      i_2.g(commentId, "commentId");
      i_2.g(body, "body");
      return this.dataSource.postCommentReply(commentId, body);
   }

   public final g.a.i_2<CUDCommentResponseModel> updateComment(String commentId, UpdateCommentRequestModel body) {
      i_2.g(commentId, "commentId");
      i_2.g(body, "body");
      return this.dataSource.updateComment(commentId, body);
   }

   /**
    * The argument order matches the data source: parent comment, reply, then body, all three
    * checked through i_2.g first.
    */
   public final g.a.i_2<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, UpdateCommentReplyRequestModel body) {
      i_2.g(commentId, "commentId");
      i_2.g(replyId, "replyId");
      i_2.g(body, "body");
      return this.dataSource.updateCommentReply(commentId, replyId, body);
   }
}
