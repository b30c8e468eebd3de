/*
 * Supplies RegionViewModel instances by pulling a CompositeDisposable, an AppPreferences and a
 * CatalogRepository from three stored providers. It then passes them to the view model's
 * constructor in that order. The static create builds the factory, and newInstance skips the
 * providers when the caller already has the three values.
 */
package com.quatatra.app.mvvm.ui.region;

import app.repository.CatalogRepository;
import app.repository.AppPreferences;

import javax.inject.Provider;

public final class RegionViewModel_Factory implements Provider<RegionViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Despite its name, this holds an AppPreferences provider, and it feeds the view model's second
   * constructor argument.
   */
  private final Provider<AppPreferences> localRepositoryProvider;

  /**
   * Holds a CatalogRepository provider, which feeds the third constructor argument.
   */
  private final Provider<CatalogRepository> commonRepositoryProvider;

  public RegionViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RegionViewModel get() {
    // Every call fetches all three values and builds a new RegionViewModel. The fetch order
    // matches the constructor's parameter order: disposable, preferences, catalog.
    return newInstance(compositeDisposableProvider.get(), localRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static RegionViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider) {
    return new RegionViewModel_Factory(compositeDisposableProvider, localRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * The parameter order must stay aligned with RegionViewModel's constructor. Values are passed
   * through unchecked, so nulls reach the view model as they are.
   */
  public static RegionViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      AppPreferences localRepository, CatalogRepository commonRepository) {
    return new RegionViewModel(compositeDisposable, localRepository, commonRepository);
  }
}
