/*
 * Supplies FollowingUsersAdsRecyclerViewAdapter instances. The provider given to the constructor
 * or to create() is stored, and each get() fetches a LocalRepository from it and calls
 * newInstance, which constructs a new adapter, so callers never share an adapter through this
 * factory. newInstance can also be called directly when a repository is already at hand.
 */
package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class FollowingUsersAdsRecyclerViewAdapter_Factory implements Provider<FollowingUsersAdsRecyclerViewAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public FollowingUsersAdsRecyclerViewAdapter_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public FollowingUsersAdsRecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static FollowingUsersAdsRecyclerViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new FollowingUsersAdsRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  public static FollowingUsersAdsRecyclerViewAdapter newInstance(LocalRepository localRepository) {
    return new FollowingUsersAdsRecyclerViewAdapter(localRepository);
  }
}
