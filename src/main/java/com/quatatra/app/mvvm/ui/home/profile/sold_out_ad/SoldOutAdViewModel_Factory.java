package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import javax.inject.Provider;

/**
 * Builds a new SoldOutAdViewModel on every get(), backed by a BumpAdRepository.
 */
public final class SoldOutAdViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpAdRepository> repositoryProvider;

  public SoldOutAdViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpAdRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoldOutAdViewModel get() {
    // Both providers are queried per call; sharing of instances depends on how they are scoped.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static SoldOutAdViewModel_Factory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpAdRepository> repositoryProvider) {
    return new SoldOutAdViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static SoldOutAdViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpAdRepository repository) {
    return new SoldOutAdViewModel(compositeDisposable, repository);
  }
}
