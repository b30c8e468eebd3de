/*
 * Supplies PropertyTypeRecyclerViewAdapter instances. get() asks localRepositoryProvider for a
 * LocalRepository and passes it to newInstance, so each get() builds a new adapter rather than
 * reusing one.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class PropertyTypeRecyclerViewAdapter_Factory implements dagger.internal.Factory<PropertyTypeRecyclerViewAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public PropertyTypeRecyclerViewAdapter_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PropertyTypeRecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static PropertyTypeRecyclerViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new PropertyTypeRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Builds the adapter directly for callers that already hold a LocalRepository, without going
   * through the supplier.
   */
  public static PropertyTypeRecyclerViewAdapter newInstance(LocalRepository localRepository) {
    return new PropertyTypeRecyclerViewAdapter(localRepository);
  }
}
