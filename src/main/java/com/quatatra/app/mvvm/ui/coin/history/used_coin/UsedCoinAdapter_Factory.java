/*
 * Builds UsedCoinAdapter instances for Dagger. get() pulls a LocalRepository from the held
 * provider and passes it to newInstance, which calls the constructor, so every call yields a new
 * adapter.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UsedCoinAdapter_Factory implements Factory<UsedCoinAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public UsedCoinAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UsedCoinAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static UsedCoinAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new UsedCoinAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a LocalRepository, skipping the
   * provider.
   */
  public static UsedCoinAdapter newInstance(LocalRepository localRepository) {
    return new UsedCoinAdapter(localRepository);
  }
}
