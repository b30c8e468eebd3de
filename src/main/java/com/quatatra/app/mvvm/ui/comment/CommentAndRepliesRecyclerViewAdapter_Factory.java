/*
 * Builds CommentAndRepliesRecyclerViewAdapter instances. The factory keeps a LocalRepository
 * provider, and each get() takes a repository from it and passes it to the adapter constructor
 * through newInstance.
 */
package com.quatatra.app.mvvm.ui.comment;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class CommentAndRepliesRecyclerViewAdapter_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public CommentAndRepliesRecyclerViewAdapter_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CommentAndRepliesRecyclerViewAdapter get() {
    // The provider is asked again on every call, so whether adapters share one repository depends
    // on how that provider is scoped.
    return newInstance(localRepositoryProvider.get());
  }

  public static CommentAndRepliesRecyclerViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new CommentAndRepliesRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  public static CommentAndRepliesRecyclerViewAdapter newInstance(
      LocalRepository localRepository) {
    return new CommentAndRepliesRecyclerViewAdapter(localRepository);
  }
}
