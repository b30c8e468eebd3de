/*
 * Fills an edit-history activity's adapter field. injectMembers takes a fresh HistoryAdapter from
 * the provider on every call and assigns it through the static helper. The helper writes the
 * public field directly, so it works only from this package.
 */
package com.quatatra.app.mvvm.ui.comment;

import dagger.MembersInjector;

public final class CommentAndReplyEditHistoriesActivity_MembersInjector implements MembersInjector<CommentAndReplyEditHistoriesActivity> {
  private final javax.inject.Provider<HistoryAdapter> historiesRecyclerViewAdapterProvider;

  /**
   * Stores the provider without calling it; no adapter is created until injectMembers runs.
   */
  public CommentAndReplyEditHistoriesActivity_MembersInjector(javax.inject.Provider<HistoryAdapter> historiesRecyclerViewAdapterProvider) {
    this.historiesRecyclerViewAdapterProvider = historiesRecyclerViewAdapterProvider;
  }

  public static void injectHistoriesRecyclerViewAdapter(
      CommentAndReplyEditHistoriesActivity instance, HistoryAdapter historiesRecyclerViewAdapter) {
    instance.historiesRecyclerViewAdapter = historiesRecyclerViewAdapter;
  }

  @Override
  public void injectMembers(CommentAndReplyEditHistoriesActivity instance) {
    injectHistoriesRecyclerViewAdapter(instance, historiesRecyclerViewAdapterProvider.get());
  }
}
