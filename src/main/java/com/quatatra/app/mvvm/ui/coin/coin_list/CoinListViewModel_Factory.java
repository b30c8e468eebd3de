/*
 * Builds CoinListViewModel objects from two suppliers, one for the composite-disposable object and
 * one for the ConfigRepository. get() reads both suppliers on every call and passes the
 * results to newInstance, so each call yields a new view model. newInstance lets callers that
 * already hold both objects skip the suppliers.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import app.repository.ConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoinListViewModel_Factory implements Factory<CoinListViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConfigRepository> repositoryProvider;

  public CoinListViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoinListViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static CoinListViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ConfigRepository> repositoryProvider) {
    return new CoinListViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static CoinListViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ConfigRepository repository) {
    return new CoinListViewModel(compositeDisposable, repository);
  }
}
