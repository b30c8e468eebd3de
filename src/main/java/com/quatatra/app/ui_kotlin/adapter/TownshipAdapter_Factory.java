/*
 * Builds a TownshipAdapter from a LocalRepository, asking the provider for a repository on each
 * get(), so every call returns a new adapter.
 */
package com.quatatra.app.ui_kotlin.adapter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class TownshipAdapter_Factory implements Provider<TownshipAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public TownshipAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TownshipAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static TownshipAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new TownshipAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Constructs an adapter straight from a repository the caller already holds, without going
   * through any provider.
   */
  public static TownshipAdapter newInstance(LocalRepository localRepository) {
    return new TownshipAdapter(localRepository);
  }
}
