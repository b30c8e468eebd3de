package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import h.a.a;

/**
 * Each get() yields a new view model with its own composite disposable, repository and storage
 * taken from the providers.
 */
public final class UsedCoinHistoryViewModel_Factory implements a<UsedCoinHistoryViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<BumpAdRepository> repositoryProvider;

  private final a<DataStorage> storageProvider;

  public UsedCoinHistoryViewModel_Factory(
      a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider, a<DataStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UsedCoinHistoryViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static UsedCoinHistoryViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider, a<DataStorage> storageProvider) {
    return new UsedCoinHistoryViewModel_Factory(compositeDisposableProvider, repositoryProvider, storageProvider);
  }

  public static UsedCoinHistoryViewModel newInstance(g.a.q.a compositeDisposable,
      BumpAdRepository repository, DataStorage storage) {
    return new UsedCoinHistoryViewModel(compositeDisposable, repository, storage);
  }
}
