/*
 * Supplies PropertyAdListingViewModel_AssistedFactory instances to the injection graph. It keeps
 * the three Index providers it is given. On each get it hands those providers themselves, not
 * their values, to the assisted factory, so indexes are still resolved lazily inside the factory's
 * create. The static create builds this provider, and newInstance builds the assisted factory
 * directly; get also goes through newInstance.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import com.algolia.search.saas.Index;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PropertyAdListingViewModel_AssistedFactory_Factory
    implements Provider<PropertyAdListingViewModel_AssistedFactory> {
  private final Provider<Index> indexProvider;

  private final Provider<Index> ascIndexProvider;

  private final Provider<Index> desIndexProvider;

  public PropertyAdListingViewModel_AssistedFactory_Factory(Provider<Index> indexProvider,
      Provider<Index> ascIndexProvider, Provider<Index> desIndexProvider) {
    this.indexProvider = indexProvider;
    this.ascIndexProvider = ascIndexProvider;
    this.desIndexProvider = desIndexProvider;
  }

  @Override
  public PropertyAdListingViewModel_AssistedFactory get() {
    return newInstance(indexProvider, ascIndexProvider, desIndexProvider);
  }

  public static PropertyAdListingViewModel_AssistedFactory_Factory create(Provider<Index> index,
      Provider<Index> ascIndex, Provider<Index> desIndex) {
    return new PropertyAdListingViewModel_AssistedFactory_Factory(index, ascIndex, desIndex);
  }

  public static PropertyAdListingViewModel_AssistedFactory newInstance(Provider<Index> index,
      Provider<Index> ascIndex, Provider<Index> desIndex) {
    return new PropertyAdListingViewModel_AssistedFactory(index, ascIndex, desIndex);
  }
}
