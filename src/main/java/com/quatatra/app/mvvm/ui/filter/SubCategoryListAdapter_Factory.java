/*
 * Builds SubCategoryListAdapter instances from a stored LocalRepository provider. get() asks
 * localRepositoryProvider for a repository on every call and hands it to newInstance, so each call
 * yields a new adapter. create() only wraps the provider, and newInstance constructs an adapter
 * directly from a repository.
 */
package com.quatatra.app.mvvm.ui.filter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubCategoryListAdapter_Factory implements Factory<SubCategoryListAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public SubCategoryListAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SubCategoryListAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static SubCategoryListAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new SubCategoryListAdapter_Factory(localRepositoryProvider);
  }

  public static SubCategoryListAdapter newInstance(LocalRepository localRepository) {
    return new SubCategoryListAdapter(localRepository);
  }
}
