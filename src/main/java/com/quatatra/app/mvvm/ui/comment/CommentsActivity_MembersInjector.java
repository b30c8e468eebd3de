/*
 * Assigns a CommentsAdapter from the provider to the activity's commentsRecyclerViewAdapter. The
 * provider is asked again on every injectMembers call, and the field is written directly.
 */
package com.quatatra.app.mvvm.ui.comment;

import dagger.MembersInjector;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final javax.inject.Provider<CommentsAdapter> commentsAdapterProvider;

  public CommentsActivity_MembersInjector(javax.inject.Provider<CommentsAdapter> commentsAdapterProvider) {
    this.commentsAdapterProvider = commentsAdapterProvider;
  }

  public static void injectCommentsRecyclerViewAdapter(CommentsActivity instance, CommentsAdapter commentsAdapter) {
    instance.commentsRecyclerViewAdapter = commentsAdapter;
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    injectCommentsRecyclerViewAdapter(instance, commentsAdapterProvider.get());
  }
}
