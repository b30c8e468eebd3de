/*
 * Creates PurchaseCoinViewModel instances for Dagger from an RxJava CompositeDisposable provider
 * and a BumpRepository provider. get() resolves both on every call and passes them to newInstance,
 * which calls the view model's constructor, so each call yields a new view model. create only
 * wraps the providers.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import app.repository.BumpRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseCoinViewModel_Factory implements Factory<PurchaseCoinViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpRepository> repositoryProvider;

  public PurchaseCoinViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseCoinViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static PurchaseCoinViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider) {
    return new PurchaseCoinViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static PurchaseCoinViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpRepository repository) {
    return new PurchaseCoinViewModel(compositeDisposable, repository);
  }
}
