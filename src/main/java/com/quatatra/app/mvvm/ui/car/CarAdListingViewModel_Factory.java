/*
 * Supplies CarAdListingViewModel instances to Dagger from ten providers: three search indexes, a
 * sort index resolver, a Gson instance, and five repositories or preference stores. The static
 * create method wraps the providers into a factory. get resolves every provider at call time and
 * passes the results to newInstance, which calls the view model constructor. Because get calls
 * newInstance each time, every call yields a new view model, so any sharing or scoping must come
 * from whoever holds the factory.
 */
package com.quatatra.app.mvvm.ui.car;

import app.repository.CatalogRepository;
import app.repository.ConfigRepository;
import app.repository.SortIndexResolver;
import app.repository.AppPreferences;
import app.repository.BumpRepository;
import app.repository.AdRepository;

import com.algolia.search.saas.Index;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAdListingViewModel_Factory implements Factory<CarAdListingViewModel> {
  // Three providers share type Index and are told apart only by position. Keep indexProvider,
  // ascendingIndexProvider and descendingIndexProvider in this order in every constructor, create
  // and newInstance call.
  private final Provider<Index> indexProvider;

  private final Provider<Index> ascendingIndexProvider;

  private final Provider<Index> descendingIndexProvider;

  // Matched only by position: it feeds the fourth argument of newInstance.
  private final Provider<SortIndexResolver> filterRepositoryProvider;

  private final Provider<Gson> gsonProvider;


  private final Provider<CatalogRepository> commonRepositoryProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<BumpRepository> bumpAdRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  // Stores each provider without calling it, so no dependency is created until get runs.
  public CarAdListingViewModel_Factory(Provider<Index> indexProvider,
      Provider<Index> ascendingIndexProvider, Provider<Index> descendingIndexProvider,
      Provider<SortIndexResolver> filterRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider, Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.indexProvider = indexProvider;
    this.ascendingIndexProvider = ascendingIndexProvider;
    this.descendingIndexProvider = descendingIndexProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.bumpAdRepositoryProvider = bumpAdRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  // Resolves all ten providers in argument order on every call; if any of them throws, the
  // exception propagates and no view model is built.
  @Override
  public CarAdListingViewModel get() {
    return newInstance(indexProvider.get(), ascendingIndexProvider.get(), descendingIndexProvider.get(), filterRepositoryProvider.get(), gsonProvider.get(), commonRepositoryProvider.get(), configurationRepositoryProvider.get(), localRepositoryProvider.get(), bumpAdRepositoryProvider.get(), adRepositoryProvider.get());
  }

  // Works like the constructor and does no checks on the providers, so a null provider fails only
  // later, when get runs.
  public static CarAdListingViewModel_Factory create(Provider<Index> indexProvider,
      Provider<Index> ascendingIndexProvider, Provider<Index> descendingIndexProvider,
      Provider<SortIndexResolver> filterRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider, Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new CarAdListingViewModel_Factory(indexProvider, ascendingIndexProvider, descendingIndexProvider, filterRepositoryProvider, gsonProvider, commonRepositoryProvider, configurationRepositoryProvider, localRepositoryProvider, bumpAdRepositoryProvider, adRepositoryProvider);
  }

  // Builds the view model from dependencies that are already resolved, without touching any
  // provider; in this code get is its only caller.
  public static CarAdListingViewModel newInstance(Index index,
      Index ascendingIndex, Index descendingIndex, SortIndexResolver filterRepository, Gson gson,
      CatalogRepository commonRepository,
      ConfigRepository configurationRepository, AppPreferences localRepository,
      BumpRepository bumpAdRepository, AdRepository adRepository) {
    return new CarAdListingViewModel(index, ascendingIndex, descendingIndex, filterRepository, gson, commonRepository, configurationRepository, localRepository, bumpAdRepository, adRepository);
  }
}
