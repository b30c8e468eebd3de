/*
 * Builds FreeBumpAdViewModel objects from three stored value sources. get() calls get() on each
 * source and passes the results, in constructor order, to newInstance, so every get() call
 * constructs a new view model. create is a static form of the constructor. newInstance lets a
 * caller that already holds the three values build the view model directly.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import com.quatatra.app.mvvm.data.local.DataStorage;
import app.repository.BumpRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreeBumpAdViewModel_Factory implements Factory<FreeBumpAdViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpRepository> repositoryProvider;

  private final Provider<DataStorage> storageProvider;

  public FreeBumpAdViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<DataStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FreeBumpAdViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static FreeBumpAdViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider, Provider<DataStorage> storageProvider) {
    return new FreeBumpAdViewModel_Factory(compositeDisposableProvider, repositoryProvider, storageProvider);
  }

  public static FreeBumpAdViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpRepository repository, DataStorage storage) {
    return new FreeBumpAdViewModel(compositeDisposable, repository, storage);
  }
}
