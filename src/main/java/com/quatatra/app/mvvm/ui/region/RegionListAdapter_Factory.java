/*
 * Makes a new RegionListAdapter each time one is asked for, passing it a LocalRepository fetched
 * from the stored provider.
 */
package com.quatatra.app.mvvm.ui.region;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class RegionListAdapter_Factory implements Provider<RegionListAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public RegionListAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RegionListAdapter get() {
    // One repository fetch and one new adapter on every call, so instances are not reused by this
    // factory.
    return newInstance(localRepositoryProvider.get());
  }

  public static RegionListAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new RegionListAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static RegionListAdapter newInstance(LocalRepository localRepository) {
    return new RegionListAdapter(localRepository);
  }
}
