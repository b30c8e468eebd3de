/*
 * Creates UsedCoinHistoryViewModel instances for Dagger from three providers: an RxJava
 * CompositeDisposable, a BumpRepository and a DataStorage. get() resolves all three on each call,
 * in constructor-argument order, and hands them to newInstance, which calls the view model's
 * constructor. create only wraps the providers, so nothing is resolved until get() is called.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import com.quatatra.app.mvvm.data.local.DataStorage;
import app.repository.BumpRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UsedCoinHistoryViewModel_Factory implements Factory<UsedCoinHistoryViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpRepository> repositoryProvider;

  private final Provider<DataStorage> storageProvider;

  public UsedCoinHistoryViewModel_Factory(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<DataStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UsedCoinHistoryViewModel get() {
    // Each call builds a new view model. Whether the three dependencies are shared between calls
    // depends on how their providers are bound.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static UsedCoinHistoryViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<DataStorage> storageProvider) {
    return new UsedCoinHistoryViewModel_Factory(compositeDisposableProvider, repositoryProvider, storageProvider);
  }

  public static UsedCoinHistoryViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpRepository repository, DataStorage storage) {
    return new UsedCoinHistoryViewModel(compositeDisposable, repository, storage);
  }
}
