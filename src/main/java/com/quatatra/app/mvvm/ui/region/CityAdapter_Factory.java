/*
 * Builds a CityAdapter on demand from a LocalRepository provider.
 */
package com.quatatra.app.mvvm.ui.region;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class CityAdapter_Factory implements Provider<CityAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public CityAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CityAdapter get() {
    // Each call to get() fetches a repository and makes a new CityAdapter, so callers do not share
    // an adapter through this factory.
    return newInstance(localRepositoryProvider.get());
  }

  public static CityAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new CityAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Constructs the adapter from a repository the caller already has, with no provider involved.
   */
  public static CityAdapter newInstance(LocalRepository localRepository) {
    return new CityAdapter(localRepository);
  }
}
