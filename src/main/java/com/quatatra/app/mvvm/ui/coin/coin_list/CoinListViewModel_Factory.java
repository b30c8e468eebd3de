/*
 * Builds CoinListViewModel objects from two suppliers, one for the composite-disposable object and
 * one for the ConfigurationRepository. get() reads both suppliers on every call and passes the
 * results to newInstance, so each call yields a new view model. newInstance lets callers that
 * already hold both objects skip the suppliers.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;

import h.a.a;

public final class CoinListViewModel_Factory implements a<CoinListViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<ConfigurationRepository> repositoryProvider;

  public CoinListViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<ConfigurationRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoinListViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static CoinListViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<ConfigurationRepository> repositoryProvider) {
    return new CoinListViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static CoinListViewModel newInstance(g.a.q.a compositeDisposable,
      ConfigurationRepository repository) {
    return new CoinListViewModel(compositeDisposable, repository);
  }
}
