/*
 * Builds a PropertyAdListingViewModel from four suppliers. get() pulls one value from each and
 * hands them to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import com.algolia.search.saas.Index;

import javax.inject.Provider;

public final class PropertyAdListingViewModel_Factory implements dagger.internal.Factory<PropertyAdListingViewModel> {
  private final Provider<Index> indexProvider;

  private final Provider<Index> ascIndexProvider;

  private final Provider<Index> desIndexProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public PropertyAdListingViewModel_Factory(Provider<Index> indexProvider,
      Provider<Index> ascIndexProvider, Provider<Index> desIndexProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.indexProvider = indexProvider;
    this.ascIndexProvider = ascIndexProvider;
    this.desIndexProvider = desIndexProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PropertyAdListingViewModel get() {
    // The three h_2 values share one type, so their order (index, ascIndex, desIndex) is kept only
    // by position, and swapping two of them would still compile.
    return newInstance(indexProvider.get(), ascIndexProvider.get(), desIndexProvider.get(), localRepositoryProvider.get());
  }

  public static PropertyAdListingViewModel_Factory create(
      Provider<Index> indexProvider, Provider<Index> ascIndexProvider,
      Provider<Index> desIndexProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new PropertyAdListingViewModel_Factory(indexProvider, ascIndexProvider, desIndexProvider, localRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four values skip the suppliers.
   */
  public static PropertyAdListingViewModel newInstance(Index index, Index ascIndex,
      Index desIndex, LocalRepository localRepository) {
    return new PropertyAdListingViewModel(index, ascIndex, desIndex, localRepository);
  }
}
