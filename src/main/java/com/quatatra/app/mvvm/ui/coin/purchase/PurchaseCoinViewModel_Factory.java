package com.quatatra.app.mvvm.ui.coin.purchase;

import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new PurchaseCoinViewModel on each get() from the current disposable and repository
 * providers.
 */
public final class PurchaseCoinViewModel_Factory implements Factory<PurchaseCoinViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpAdRepository> repositoryProvider;

  public PurchaseCoinViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpAdRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseCoinViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static PurchaseCoinViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpAdRepository> repositoryProvider) {
    return new PurchaseCoinViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static PurchaseCoinViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpAdRepository repository) {
    return new PurchaseCoinViewModel(compositeDisposable, repository);
  }
}
