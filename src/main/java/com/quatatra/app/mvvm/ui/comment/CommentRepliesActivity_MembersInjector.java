package com.quatatra.app.mvvm.ui.comment;

import dagger.MembersInjector;

/**
 * Assigns the reply adapter directly, so that field must stay accessible within this package.
 */
public final class CommentRepliesActivity_MembersInjector implements MembersInjector<CommentRepliesActivity> {
  public static void injectCommentReplyAdapter(CommentRepliesActivity instance,
      CommentReplyAdapter commentReplyAdapter) {
    instance.commentReplyAdapter = commentReplyAdapter;
  }
}
