package com.quatatra.app.mvvm.ui.comment;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

/**
 * Builds a new CommentAndRepliesRecyclerViewAdapter on each get(), fetching the LocalRepository
 * from its provider at that moment, not when the factory is made.
 */
public final class CommentAndRepliesRecyclerViewAdapter_Factory implements a {
  private final a<LocalRepository> localRepositoryProvider;

  public CommentAndRepliesRecyclerViewAdapter_Factory(
      a<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CommentAndRepliesRecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static CommentAndRepliesRecyclerViewAdapter_Factory create(
      a<LocalRepository> localRepositoryProvider) {
    return new CommentAndRepliesRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  public static CommentAndRepliesRecyclerViewAdapter newInstance(
      LocalRepository localRepository) {
    return new CommentAndRepliesRecyclerViewAdapter(localRepository);
  }
}
