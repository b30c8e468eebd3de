package com.quatatra.app.mvvm.ui.comment;

import com.quatatra.app.mvvm.data.repository.CommentRepository;

import h.a.a;

/**
 * Creates a CommentViewModel with a g.a.q.a and a CommentRepository, both taken from their
 * providers on every get().
 */
public final class CommentViewModel_Factory implements a {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<CommentRepository> repositoryProvider;

  public CommentViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<CommentRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    // Both dependencies are fetched per call, so every view model gets whatever instances the
    // providers return at that time.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static CommentViewModel_Factory create(a<g.a.q.a> compositeDisposableProvider,
      a<CommentRepository> repositoryProvider) {
    return new CommentViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static CommentViewModel newInstance(g.a.q.a compositeDisposable,
      CommentRepository repository) {
    return new CommentViewModel(compositeDisposable, repository);
  }
}
