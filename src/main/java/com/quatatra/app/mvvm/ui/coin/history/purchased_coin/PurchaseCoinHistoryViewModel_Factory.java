/*
 * Builds PurchaseCoinHistoryViewModel objects from three suppliers: the composite-disposable
 * object, a BumpAdRepository and a DataStorage. get() reads all three in that order on each call
 * and passes them to newInstance, so every call produces a new view model with newly fetched
 * dependencies. newInstance takes the same three values in the same order as the view model's
 * constructor, and create only wraps this factory's constructor.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import h.a.a;

public final class PurchaseCoinHistoryViewModel_Factory implements a<PurchaseCoinHistoryViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<BumpAdRepository> repositoryProvider;

  private final a<DataStorage> storageProvider;

  public PurchaseCoinHistoryViewModel_Factory(
      a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider, a<DataStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PurchaseCoinHistoryViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static PurchaseCoinHistoryViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider, a<DataStorage> storageProvider) {
    return new PurchaseCoinHistoryViewModel_Factory(compositeDisposableProvider, repositoryProvider, storageProvider);
  }

  public static PurchaseCoinHistoryViewModel newInstance(g.a.q.a compositeDisposable,
      BumpAdRepository repository, DataStorage storage) {
    return new PurchaseCoinHistoryViewModel(compositeDisposable, repository, storage);
  }
}
