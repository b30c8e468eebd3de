/*
 * Injection entry point that Hilt_CommentAndReplyEditHistoriesActivity casts its component to and
 * then calls.
 */
package com.quatatra.app.mvvm.ui.comment;

public interface CommentAndReplyEditHistoriesActivity_GeneratedInjector {
  void injectCommentAndReplyEditHistoriesActivity(
      CommentAndReplyEditHistoriesActivity commentAndReplyEditHistoriesActivity);
}
