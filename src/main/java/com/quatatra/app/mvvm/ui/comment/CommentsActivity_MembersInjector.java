package com.quatatra.app.mvvm.ui.comment;

import dagger.MembersInjector;

/**
 * Writes the injected adapter straight into the package-visible field, which is why that field
 * cannot be private.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  public static void injectCommentsAdapter(CommentsActivity instance, CommentsAdapter commentsAdapter) {
    instance.commentsAdapter = commentsAdapter;
  }
}
