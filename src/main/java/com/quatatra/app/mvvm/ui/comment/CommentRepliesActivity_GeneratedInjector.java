/*
 * Injection entry point that Hilt_CommentRepliesActivity casts its component to and then calls.
 */
package com.quatatra.app.mvvm.ui.comment;

public interface CommentRepliesActivity_GeneratedInjector {
  void injectCommentRepliesActivity(CommentRepliesActivity commentRepliesActivity);
}
