/*
 * Builds a UserSearchAdapter from a LocalRepository. get reads the supplier and passes the result
 * to newInstance, giving a new adapter on each call.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class UserSearchAdapter_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public UserSearchAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UserSearchAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static UserSearchAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new UserSearchAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Static path that builds the adapter from a ready LocalRepository without a supplier.
   */
  public static UserSearchAdapter newInstance(LocalRepository localRepository) {
    return new UserSearchAdapter(localRepository);
  }
}
