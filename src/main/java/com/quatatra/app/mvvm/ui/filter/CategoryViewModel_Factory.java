/*
 * Dagger factory for CategoryViewModel. It keeps three providers and pulls one value from each on
 * every get call. Nothing is fetched until get runs, and each call builds a new view model.
 */
package com.quatatra.app.mvvm.ui.filter;

import app.repository.CatalogRepository;
import app.repository.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * Despite its name, this provider supplies AppPreferences, and commonRepositoryProvider below
   * supplies CatalogRepository.
   */
  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<CatalogRepository> commonRepositoryProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public CategoryViewModel_Factory(Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static CategoryViewModel_Factory create(Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new CategoryViewModel_Factory(localRepositoryProvider, commonRepositoryProvider, compositeDisposableProvider);
  }

  public static CategoryViewModel newInstance(AppPreferences localRepository,
      CatalogRepository commonRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new CategoryViewModel(localRepository, commonRepository, compositeDisposable);
  }

  @Override
  public CategoryViewModel get() {
    // Arguments go in constructor order: preferences, catalog repository, then the
    // CompositeDisposable the provider hands back for this view model.
    return newInstance(localRepositoryProvider.get(), commonRepositoryProvider.get(), compositeDisposableProvider.get());
  }
}
