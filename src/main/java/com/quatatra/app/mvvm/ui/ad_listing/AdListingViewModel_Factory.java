/*
 * Builds AdListingViewModel objects from nine providers held since construction. get() asks each
 * provider for one value and passes all of them in a fixed order to newInstance, which calls the
 * view model's constructor. Every get() therefore yields a new view model with freshly requested
 * arguments. The static create and newInstance methods let callers build the factory or the view
 * model directly.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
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
public final class AdListingViewModel_Factory implements Factory<AdListingViewModel> {
  // indexProvider, ascendingIndexProvider and descendingIndexProvider all have type h_2, so the
  // compiler cannot catch them being passed in the wrong order.
  private final Provider<Index> indexProvider;

  private final Provider<Index> ascendingIndexProvider;

  private final Provider<Index> descendingIndexProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  // Only stores the providers. None is called until get() runs, so a provider that fails does so
  // when the view model is created, not here.
  public AdListingViewModel_Factory(Provider<Index> indexProvider,
      Provider<Index> ascendingIndexProvider, Provider<Index> descendingIndexProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider) {
    this.indexProvider = indexProvider;
    this.ascendingIndexProvider = ascendingIndexProvider;
    this.descendingIndexProvider = descendingIndexProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
  }

  @Override
  public AdListingViewModel get() {
    // Argument order must match newInstance exactly. For example, moving
    // descendingIndexProvider.get() into the second slot would still compile but would give the
    // descending value to the ascendingIndex parameter.
    return newInstance(indexProvider.get(), ascendingIndexProvider.get(), descendingIndexProvider.get(), compositeDisposableProvider.get(), filterRepositoryProvider.get(), localRepositoryProvider.get(), commonRepositoryProvider.get(), gsonProvider.get(), loveLocalStorageProvider.get());
  }

  public static AdListingViewModel_Factory create(Provider<Index> indexProvider,
      Provider<Index> ascendingIndexProvider, Provider<Index> descendingIndexProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider) {
    return new AdListingViewModel_Factory(indexProvider, ascendingIndexProvider, descendingIndexProvider, compositeDisposableProvider, filterRepositoryProvider, localRepositoryProvider, commonRepositoryProvider, gsonProvider, loveLocalStorageProvider);
  }

  // Builds a view model from values already in hand, with no provider involved, and passes them
  // through unchanged and in the same order.
  public static AdListingViewModel newInstance(Index index, Index ascendingIndex,
      Index descendingIndex, io.reactivex.disposables.CompositeDisposable compositeDisposable,
      FilterRepository filterRepository, LocalRepository localRepository,
      CommonRepository commonRepository, Gson gson,
      LoveLocalStorage loveLocalStorage) {
    return new AdListingViewModel(index, ascendingIndex, descendingIndex, compositeDisposable, filterRepository, localRepository, commonRepository, gson, loveLocalStorage);
  }
}
