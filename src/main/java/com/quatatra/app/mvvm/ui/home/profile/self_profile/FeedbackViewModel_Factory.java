package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import com.quatatra.app.mvvm.data.repository.FeedbackRepository;

import h.a.a;

/**
 * Builds a new FeedbackViewModel on every get(), pulling each dependency from its provider at that
 * moment.
 */
public final class FeedbackViewModel_Factory implements a {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<FeedbackRepository> repositoryProvider;

  public FeedbackViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<FeedbackRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Both providers are queried per call, so scoping of the disposable and repository is decided
    // by the providers, not here.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(a<g.a.q.a> compositeDisposableProvider,
      a<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; get() routes through it so
   * construction stays in one place.
   */
  public static FeedbackViewModel newInstance(g.a.q.a compositeDisposable,
      FeedbackRepository repository) {
    return new FeedbackViewModel(compositeDisposable, repository);
  }
}
