/*
 * Builds CategoriesRecyclerViewAdapter instances. get() asks localRepositoryProvider for a
 * repository each time and passes it to newInstance, so every call returns a new adapter rather
 * than a shared one. create() only wraps the provider, and newInstance builds an adapter directly
 * from a repository.
 */
package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class CategoriesRecyclerViewAdapter_Factory implements Provider<CategoriesRecyclerViewAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public CategoriesRecyclerViewAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CategoriesRecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static CategoriesRecyclerViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new CategoriesRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  public static CategoriesRecyclerViewAdapter newInstance(LocalRepository localRepository) {
    return new CategoriesRecyclerViewAdapter(localRepository);
  }
}
