package com.quatatra.app.mvvm.ui.property.listing;

import g.a.a.a.i_2;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PropertyAdListingViewModel_AssistedFactory_Factory
    implements Provider<PropertyAdListingViewModel_AssistedFactory> {
  private final Provider<i_2> indexProvider;

  private final Provider<i_2> ascIndexProvider;

  private final Provider<i_2> desIndexProvider;

  public PropertyAdListingViewModel_AssistedFactory_Factory(Provider<i_2> indexProvider,
      Provider<i_2> ascIndexProvider, Provider<i_2> desIndexProvider) {
    this.indexProvider = indexProvider;
    this.ascIndexProvider = ascIndexProvider;
    this.desIndexProvider = desIndexProvider;
  }

  @Override
  public PropertyAdListingViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; the providers themselves are passed through,
    // not resolved here.
    return newInstance(indexProvider, ascIndexProvider, desIndexProvider);
  }

  public static PropertyAdListingViewModel_AssistedFactory_Factory create(Provider<i_2> index,
      Provider<i_2> ascIndex, Provider<i_2> desIndex) {
    return new PropertyAdListingViewModel_AssistedFactory_Factory(index, ascIndex, desIndex);
  }

  /**
   * Argument order is index, ascending, descending; swapping two would compile silently since all
   * share the type Provider<i_2>.
   */
  public static PropertyAdListingViewModel_AssistedFactory newInstance(Provider<i_2> index,
      Provider<i_2> ascIndex, Provider<i_2> desIndex) {
    return new PropertyAdListingViewModel_AssistedFactory(index, ascIndex, desIndex);
  }
}
