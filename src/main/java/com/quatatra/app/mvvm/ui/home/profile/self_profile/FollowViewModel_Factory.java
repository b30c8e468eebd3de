/*
 * Builds FollowViewModel objects for dependency injection. The constructor or create keeps two
 * providers. Each get() takes a CompositeDisposable and a FollowRepository from them and passes
 * both to newInstance, which calls the view-model constructor. Whether those two objects are
 * shared depends only on the providers supplied.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import app.repository.FollowRepository;

import javax.inject.Provider;

public final class FollowViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<FollowRepository> repositoryProvider;

  public FollowViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FollowRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowViewModel get() {
    // Both providers are asked on every call, so each get() returns a new FollowViewModel.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static FollowViewModel_Factory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FollowRepository> repositoryProvider) {
    return new FollowViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static FollowViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      FollowRepository repository) {
    return new FollowViewModel(compositeDisposable, repository);
  }
}
