/*
 * Injection entry point that Hilt_CommentsActivity casts its component to and then calls.
 */
package com.quatatra.app.mvvm.ui.comment;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
