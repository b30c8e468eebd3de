/*
 * Builds PurchaseCoinHistoryViewModel objects from three suppliers: the composite-disposable
 * object, a BumpRepository and a DataStorage. get() reads all three in that order on each call
 * and passes them to newInstance, so every call produces a new view model with newly fetched
 * dependencies. newInstance takes the same three values in the same order as the view model's
 * constructor, and create only wraps this factory's constructor.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import com.quatatra.app.mvvm.data.local.DataStorage;
import app.repository.BumpRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseCoinHistoryViewModel_Factory implements Factory<PurchaseCoinHistoryViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpRepository> repositoryProvider;

  private final Provider<DataStorage> storageProvider;

  public PurchaseCoinHistoryViewModel_Factory(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<DataStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PurchaseCoinHistoryViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static PurchaseCoinHistoryViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<DataStorage> storageProvider) {
    return new PurchaseCoinHistoryViewModel_Factory(compositeDisposableProvider, repositoryProvider, storageProvider);
  }

  public static PurchaseCoinHistoryViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpRepository repository, DataStorage storage) {
    return new PurchaseCoinHistoryViewModel(compositeDisposable, repository, storage);
  }
}
