package com.quatatra.app.mvvm.ui.coin.purchase;

import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import h.a.a;

/**
 * Creates a new PurchaseCoinViewModel on each get() from the current disposable and repository
 * providers.
 */
public final class PurchaseCoinViewModel_Factory implements a<PurchaseCoinViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<BumpAdRepository> repositoryProvider;

  public PurchaseCoinViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseCoinViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static PurchaseCoinViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider) {
    return new PurchaseCoinViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static PurchaseCoinViewModel newInstance(g.a.q.a compositeDisposable,
      BumpAdRepository repository) {
    return new PurchaseCoinViewModel(compositeDisposable, repository);
  }
}
