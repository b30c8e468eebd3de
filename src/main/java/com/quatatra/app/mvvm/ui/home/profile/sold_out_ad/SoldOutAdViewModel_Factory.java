/*
 * Supplies SoldOutAdViewModel objects for injection by holding three providers. On each get() it
 * reads a CompositeDisposable, a BumpRepository and an AdRepository from them, in that order.
 * create is the static way to build the factory. newInstance does the construction, so it can also
 * be called directly with ready-made objects.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import app.repository.AdRepository;
import app.repository.BumpRepository;

import javax.inject.Provider;

/**
 * Builds a new SoldOutAdViewModel on every get(), backed by a BumpRepository and an AdRepository.
 */
public final class SoldOutAdViewModel_Factory implements Provider<SoldOutAdViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * The BumpRepository provider is named repositoryProvider, matching the view model's repository
   * parameter. The AdRepository comes from its own provider.
   */
  private final Provider<BumpRepository> repositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public SoldOutAdViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<AdRepository> adRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public SoldOutAdViewModel get() {
    // The argument order must match the SoldOutAdViewModel constructor: disposable, bump
    // repository, then ad repository.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), adRepositoryProvider.get());
  }

  public static SoldOutAdViewModel_Factory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<AdRepository> adRepositoryProvider) {
    return new SoldOutAdViewModel_Factory(compositeDisposableProvider, repositoryProvider, adRepositoryProvider);
  }

  public static SoldOutAdViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpRepository repository, AdRepository adRepository) {
    return new SoldOutAdViewModel(compositeDisposable, repository, adRepository);
  }
}
