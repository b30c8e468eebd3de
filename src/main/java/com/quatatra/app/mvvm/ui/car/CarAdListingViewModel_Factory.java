package com.quatatra.app.mvvm.ui.car;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.FilterRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import com.algolia.search.saas.Index;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAdListingViewModel_Factory implements Factory<CarAdListingViewModel> {
  // Three providers share type h_2 and are told apart only by position. Keep indexProvider,
  // ascendingIndexProvider and descendingIndexProvider in this order in every constructor, create
  // and newInstance call.
  private final Provider<Index> indexProvider;

  private final Provider<Index> ascendingIndexProvider;

  private final Provider<Index> descendingIndexProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public CarAdListingViewModel_Factory(Provider<Index> indexProvider,
      Provider<Index> ascendingIndexProvider, Provider<Index> descendingIndexProvider,
      Provider<FilterRepository> filterRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.indexProvider = indexProvider;
    this.ascendingIndexProvider = ascendingIndexProvider;
    this.descendingIndexProvider = descendingIndexProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CarAdListingViewModel get() {
    return newInstance(indexProvider.get(), ascendingIndexProvider.get(), descendingIndexProvider.get(), filterRepositoryProvider.get(), gsonProvider.get(), compositeDisposableProvider.get(), commonRepositoryProvider.get(), configurationRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static CarAdListingViewModel_Factory create(Provider<Index> indexProvider,
      Provider<Index> ascendingIndexProvider, Provider<Index> descendingIndexProvider,
      Provider<FilterRepository> filterRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new CarAdListingViewModel_Factory(indexProvider, ascendingIndexProvider, descendingIndexProvider, filterRepositoryProvider, gsonProvider, compositeDisposableProvider, commonRepositoryProvider, configurationRepositoryProvider, localRepositoryProvider);
  }

  // Constructs the view model directly from resolved values, with no provider involved.
  public static CarAdListingViewModel newInstance(Index index,
      Index ascendingIndex, Index descendingIndex, FilterRepository filterRepository, Gson gson,
      io.reactivex.disposables.CompositeDisposable compositeDisposable, CommonRepository commonRepository,
      ConfigurationRepository configurationRepository, LocalRepository localRepository) {
    return new CarAdListingViewModel(index, ascendingIndex, descendingIndex, filterRepository, gson, compositeDisposable, commonRepository, configurationRepository, localRepository);
  }
}
