/*
 * Builds FreeBumpAdViewModel objects from three stored value sources. get() calls get() on each
 * source and passes the results, in constructor order, to newInstance, so every get() call
 * constructs a new view model. create is a static form of the constructor. newInstance lets a
 * caller that already holds the three values build the view model directly.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import h.a.a;

public final class FreeBumpAdViewModel_Factory implements a<FreeBumpAdViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<BumpAdRepository> repositoryProvider;

  private final a<DataStorage> storageProvider;

  public FreeBumpAdViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider, a<DataStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FreeBumpAdViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static FreeBumpAdViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<BumpAdRepository> repositoryProvider, a<DataStorage> storageProvider) {
    return new FreeBumpAdViewModel_Factory(compositeDisposableProvider, repositoryProvider, storageProvider);
  }

  public static FreeBumpAdViewModel newInstance(g.a.q.a compositeDisposable,
      BumpAdRepository repository, DataStorage storage) {
    return new FreeBumpAdViewModel(compositeDisposable, repository, storage);
  }
}
