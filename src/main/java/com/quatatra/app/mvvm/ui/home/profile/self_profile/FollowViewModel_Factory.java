package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import com.quatatra.app.mvvm.data.repository.FollowRepository;

import h.a.a;

/**
 * Builds a new FollowViewModel on every get(), pulling each dependency from its provider at that
 * moment.
 */
public final class FollowViewModel_Factory implements a {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<FollowRepository> repositoryProvider;

  public FollowViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<FollowRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowViewModel get() {
    // Both providers are queried per call, so scoping of the disposable and repository is decided
    // by the providers, not here.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static FollowViewModel_Factory create(a<g.a.q.a> compositeDisposableProvider,
      a<FollowRepository> repositoryProvider) {
    return new FollowViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; get() routes through it so
   * construction stays in one place.
   */
  public static FollowViewModel newInstance(g.a.q.a compositeDisposable,
      FollowRepository repository) {
    return new FollowViewModel(compositeDisposable, repository);
  }
}
