/*
 * Builds FeedbackViewModel objects for dependency injection. The constructor or create keeps two
 * providers. Each get() takes a CompositeDisposable and a FeedbackRepository from them and passes
 * both to newInstance, which calls the view-model constructor. Whether those two objects are
 * shared between view models depends only on the providers supplied.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import app.repository.FeedbackRepository;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Both providers are asked on every call, so each get() returns a new FeedbackViewModel.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static FeedbackViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      FeedbackRepository repository) {
    return new FeedbackViewModel(compositeDisposable, repository);
  }
}
