package com.quatatra.app.mvvm.ui.filter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

/**
 * Creates a CategoryListAdapter with a LocalRepository taken from the provider each time get() is
 * called.
 */
public final class CategoryListAdapter_Factory implements a<CategoryListAdapter> {
  private final a<LocalRepository> localRepositoryProvider;

  public CategoryListAdapter_Factory(a<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static CategoryListAdapter_Factory create(a<LocalRepository> localRepositoryProvider) {
    return new CategoryListAdapter_Factory(localRepositoryProvider);
  }

  public static CategoryListAdapter newInstance(LocalRepository localRepository) {
    return new CategoryListAdapter(localRepository);
  }

  @Override
  public CategoryListAdapter get() {
    // A new adapter is returned on every call, because no caching is done here.
    return newInstance(localRepositoryProvider.get());
  }
}
