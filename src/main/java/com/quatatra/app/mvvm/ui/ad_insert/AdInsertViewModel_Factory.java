/*
 * Builds AdInsertViewModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving all six each time get() is called. The static create() only wraps a set of
 * providers in a new factory, while newInstance() skips providers entirely and calls the
 * constructor with ready-made values. Because every get() asks each provider afresh, whether
 * repositories or the disposable container are shared between view models depends on how those
 * providers are scoped, not on this class.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import app.repository.AdRepository;
import app.repository.BumpRepository;
import app.repository.CatalogRepository;
import app.repository.ConfigRepository;
import app.repository.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdInsertViewModel_Factory implements Factory<AdInsertViewModel> {
  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<CatalogRepository> commonRepositoryProvider;

  private final Provider<BumpRepository> bumpAdRepositoryProvider;

  /**
   * The CompositeDisposable arrives through a provider like the repositories, so the view model
   * receives whatever instance that provider yields.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public AdInsertViewModel_Factory(Provider<AppPreferences> localRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<CatalogRepository> commonRepositoryProvider, Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.bumpAdRepositoryProvider = bumpAdRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AdInsertViewModel get() {
    // Providers are queried left to right in constructor order, so values are resolved when the
    // view model is built, not when the factory was created.
    return newInstance(localRepositoryProvider.get(), configurationRepositoryProvider.get(), adRepositoryProvider.get(), commonRepositoryProvider.get(), bumpAdRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Resolves nothing itself; dependencies are first fetched when get() is called on the returned
   * factory.
   */
  public static AdInsertViewModel_Factory create(Provider<AppPreferences> localRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<CatalogRepository> commonRepositoryProvider, Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new AdInsertViewModel_Factory(localRepositoryProvider, configurationRepositoryProvider, adRepositoryProvider, commonRepositoryProvider, bumpAdRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without Provider
   * indirection; get() delegates here.
   */
  public static AdInsertViewModel newInstance(AppPreferences localRepository,
      ConfigRepository configurationRepository, AdRepository adRepository,
      CatalogRepository commonRepository, BumpRepository bumpAdRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new AdInsertViewModel(localRepository, configurationRepository, adRepository, commonRepository, bumpAdRepository, compositeDisposable);
  }
}
