/*
 * Builds LocalRepository instances for dependency injection from two providers, one for
 * DataStorage and one for UserRepository. get asks each provider for a value on every call and
 * passes both to newInstance, so each call returns a new repository; create only stores the
 * providers.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.local.DataStorage;

import javax.inject.Provider;

public final class LocalRepository_Factory implements Provider {
  private final Provider<DataStorage> localRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocalRepository_Factory(Provider<DataStorage> localRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localRepoProvider = localRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocalRepository get() {
    // DataStorage is requested before UserRepository, matching the constructor's argument order.
    return newInstance(localRepoProvider.get(), userRepositoryProvider.get());
  }

  public static LocalRepository_Factory create(Provider<DataStorage> localRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocalRepository_Factory(localRepoProvider, userRepositoryProvider);
  }

  public static LocalRepository newInstance(DataStorage localRepo, UserRepository userRepository) {
    return new LocalRepository(localRepo, userRepository);
  }
}
