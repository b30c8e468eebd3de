/*
 * Supplies CommentViewModel objects. create only stores the two providers, so no view model is
 * built until get() runs. Callers that already hold both dependencies can skip the providers and
 * build one directly with newInstance.
 */
package com.quatatra.app.mvvm.ui.comment;

import app.repository.CommentRepository;

import javax.inject.Provider;

/**
 * Creates a CommentViewModel with a io.reactivex.disposables.CompositeDisposable and a CommentRepository, both taken from their
 * providers on every get().
 */
public final class CommentViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<CommentRepository> repositoryProvider;

  public CommentViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<CommentRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    // The disposable provider is queried before the repository provider. The argument order
    // matches the constructor, disposables first and repository second. Nothing here checks either
    // value for null, so any null goes straight into the CommentViewModel constructor.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<CommentRepository> repositoryProvider) {
    return new CommentViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static CommentViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      CommentRepository repository) {
    return new CommentViewModel(compositeDisposable, repository);
  }
}
