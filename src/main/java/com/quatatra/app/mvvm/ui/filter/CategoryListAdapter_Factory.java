/*
 * Dagger factory for CategoryListAdapter. The constructor only stores the provider, and each get
 * call asks it for a LocalRepository and passes that to newInstance. Whether adapters share one
 * repository depends on the provider's scope. create is the static equivalent of the constructor.
 */
package com.quatatra.app.mvvm.ui.filter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryListAdapter_Factory implements Factory<CategoryListAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public CategoryListAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static CategoryListAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new CategoryListAdapter_Factory(localRepositoryProvider);
  }

  public static CategoryListAdapter newInstance(LocalRepository localRepository) {
    return new CategoryListAdapter(localRepository);
  }

  @Override
  public CategoryListAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }
}
