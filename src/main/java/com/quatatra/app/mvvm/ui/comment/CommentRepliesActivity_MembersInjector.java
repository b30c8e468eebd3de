/*
 * Assigns a CommentReplyAdapter from the provider to the activity's
 * commentAndRepliesRecyclerViewAdapter field. Each injectMembers call asks the provider again, and
 * the static helper writes the package-visible field directly.
 */
package com.quatatra.app.mvvm.ui.comment;

import dagger.MembersInjector;

public final class CommentRepliesActivity_MembersInjector implements MembersInjector<CommentRepliesActivity> {
  private final javax.inject.Provider<CommentReplyAdapter> commentReplyAdapterProvider;

  public CommentRepliesActivity_MembersInjector(javax.inject.Provider<CommentReplyAdapter> commentReplyAdapterProvider) {
    this.commentReplyAdapterProvider = commentReplyAdapterProvider;
  }

  public static void injectCommentAndRepliesRecyclerViewAdapter(CommentRepliesActivity instance,
      CommentReplyAdapter commentReplyAdapter) {
    instance.commentAndRepliesRecyclerViewAdapter = commentReplyAdapter;
  }

  @Override
  public void injectMembers(CommentRepliesActivity instance) {
    injectCommentAndRepliesRecyclerViewAdapter(instance, commentReplyAdapterProvider.get());
  }
}
