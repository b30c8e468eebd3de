/*
 * Builds SearchViewModel objects for injection. get reads the compositeDisposable, localRepository
 * and commonRepository suppliers in that order and hands their results to newInstance, so every
 * call makes a new view model.
 */
package com.quatatra.app.mvvm.ui.search;

import app.repository.CatalogRepository;
import app.repository.AppPreferences;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<CatalogRepository> commonRepositoryProvider;

  /**
   * Suppliers are only stored here; none is read until get runs.
   */
  public SearchViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(compositeDisposableProvider.get(), localRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  /**
   * Forwards the suppliers unchanged to the constructor.
   */
  public static SearchViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider) {
    return new SearchViewModel_Factory(compositeDisposableProvider, localRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Static path that builds a SearchViewModel from ready values without suppliers; the argument
   * order must match SearchViewModel's constructor.
   */
  public static SearchViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      AppPreferences localRepository, CatalogRepository commonRepository) {
    return new SearchViewModel(compositeDisposable, localRepository, commonRepository);
  }
}
