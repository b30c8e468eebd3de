package com.quatatra.app.mvvm.ui.comment;

import dagger.MembersInjector;

/**
 * Sets the public historiesRecyclerViewAdapter field. The activity reads that field when it binds
 * the list.
 */
public final class CommentAndReplyEditHistoriesActivity_MembersInjector implements MembersInjector<CommentAndReplyEditHistoriesActivity> {
  public static void injectHistoriesRecyclerViewAdapter(
      CommentAndReplyEditHistoriesActivity instance, HistoryAdapter historiesRecyclerViewAdapter) {
    instance.historiesRecyclerViewAdapter = historiesRecyclerViewAdapter;
  }
}
