/*
 * Builds a PropertyAdListingViewModel from four suppliers. get() pulls one value from each and
 * hands them to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import d.a.a.a.h_2;

import h.a.a;

public final class PropertyAdListingViewModel_Factory implements a {
  private final a<h_2> indexProvider;

  private final a<h_2> ascIndexProvider;

  private final a<h_2> desIndexProvider;

  private final a<LocalRepository> localRepositoryProvider;

  public PropertyAdListingViewModel_Factory(a<h_2> indexProvider,
      a<h_2> ascIndexProvider, a<h_2> desIndexProvider,
      a<LocalRepository> localRepositoryProvider) {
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
      a<h_2> indexProvider, a<h_2> ascIndexProvider,
      a<h_2> desIndexProvider, a<LocalRepository> localRepositoryProvider) {
    return new PropertyAdListingViewModel_Factory(indexProvider, ascIndexProvider, desIndexProvider, localRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four values skip the suppliers.
   */
  public static PropertyAdListingViewModel newInstance(h_2 index, h_2 ascIndex,
      h_2 desIndex, LocalRepository localRepository) {
    return new PropertyAdListingViewModel(index, ascIndex, desIndex, localRepository);
  }
}
