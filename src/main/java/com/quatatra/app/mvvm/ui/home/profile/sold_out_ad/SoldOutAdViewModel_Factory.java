package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import h.a.a;

/**
 * Builds a new SoldOutAdViewModel on every get(), backed by a BumpAdRepository.
 */
public final class SoldOutAdViewModel_Factory implements a {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<BumpAdRepository> repositoryProvider;

  public SoldOutAdViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoldOutAdViewModel get() {
    // Both providers are queried per call; sharing of instances depends on how they are scoped.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static SoldOutAdViewModel_Factory create(a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider) {
    return new SoldOutAdViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static SoldOutAdViewModel newInstance(g.a.q.a compositeDisposable,
      BumpAdRepository repository) {
    return new SoldOutAdViewModel(compositeDisposable, repository);
  }
}
