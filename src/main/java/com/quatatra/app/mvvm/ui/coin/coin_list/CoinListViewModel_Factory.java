/*
 * Builds CoinListViewModel objects from two suppliers, one for the composite-disposable object and
 * one for the ConfigurationRepository. get() reads both suppliers on every call and passes the
 * results to newInstance, so each call yields a new view model. newInstance lets callers that
 * already hold both objects skip the suppliers.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoinListViewModel_Factory implements Factory<CoinListViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConfigurationRepository> repositoryProvider;

  public CoinListViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoinListViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static CoinListViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    return new CoinListViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static CoinListViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ConfigurationRepository repository) {
    return new CoinListViewModel(compositeDisposable, repository);
  }
}
