/*
 * Builds a DivisionAdapter from a LocalRepository, asking the provider for a repository on each
 * get(), so every call returns a new adapter.
 */
package com.quatatra.app.ui_kotlin.adapter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class DivisionAdapter_Factory implements Provider<DivisionAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public DivisionAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DivisionAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static DivisionAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new DivisionAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Constructs an adapter straight from a repository the caller already holds, without going
   * through any provider.
   */
  public static DivisionAdapter newInstance(LocalRepository localRepository) {
    return new DivisionAdapter(localRepository);
  }
}
