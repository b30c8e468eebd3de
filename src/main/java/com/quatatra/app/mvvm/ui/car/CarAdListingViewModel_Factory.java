package com.quatatra.app.mvvm.ui.car;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.FilterRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import d.a.a.a.h_2;
import d.d.d.f_2;

import h.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAdListingViewModel_Factory implements a<CarAdListingViewModel> {
  // Three providers share type h_2 and are told apart only by position. Keep indexProvider,
  // ascendingIndexProvider and descendingIndexProvider in this order in every constructor, create
  // and newInstance call.
  private final a<h_2> indexProvider;

  private final a<h_2> ascendingIndexProvider;

  private final a<h_2> descendingIndexProvider;

  private final a<FilterRepository> filterRepositoryProvider;

  private final a<f_2> gsonProvider;

  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<CommonRepository> commonRepositoryProvider;

  private final a<ConfigurationRepository> configurationRepositoryProvider;

  private final a<LocalRepository> localRepositoryProvider;

  public CarAdListingViewModel_Factory(a<h_2> indexProvider,
      a<h_2> ascendingIndexProvider, a<h_2> descendingIndexProvider,
      a<FilterRepository> filterRepositoryProvider, a<f_2> gsonProvider,
      a<g.a.q.a> compositeDisposableProvider,
      a<CommonRepository> commonRepositoryProvider,
      a<ConfigurationRepository> configurationRepositoryProvider,
      a<LocalRepository> localRepositoryProvider) {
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

  public static CarAdListingViewModel_Factory create(a<h_2> indexProvider,
      a<h_2> ascendingIndexProvider, a<h_2> descendingIndexProvider,
      a<FilterRepository> filterRepositoryProvider, a<f_2> gsonProvider,
      a<g.a.q.a> compositeDisposableProvider,
      a<CommonRepository> commonRepositoryProvider,
      a<ConfigurationRepository> configurationRepositoryProvider,
      a<LocalRepository> localRepositoryProvider) {
    return new CarAdListingViewModel_Factory(indexProvider, ascendingIndexProvider, descendingIndexProvider, filterRepositoryProvider, gsonProvider, compositeDisposableProvider, commonRepositoryProvider, configurationRepositoryProvider, localRepositoryProvider);
  }

  // Constructs the view model directly from resolved values, with no provider involved.
  public static CarAdListingViewModel newInstance(h_2 index,
      h_2 ascendingIndex, h_2 descendingIndex, FilterRepository filterRepository, f_2 gson,
      g.a.q.a compositeDisposable, CommonRepository commonRepository,
      ConfigurationRepository configurationRepository, LocalRepository localRepository) {
    return new CarAdListingViewModel(index, ascendingIndex, descendingIndex, filterRepository, gson, compositeDisposable, commonRepository, configurationRepository, localRepository);
  }
}
