/*
 * Creates InterestedCategoryViewAdapter instances for injection. get() pulls a LocalRepository
 * from the stored provider and passes it to newInstance(), so each get() returns a new adapter.
 * create() simply wraps a provider in a new factory.
 */
package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class InterestedCategoryViewAdapter_Factory implements Provider<InterestedCategoryViewAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public InterestedCategoryViewAdapter_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public InterestedCategoryViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static InterestedCategoryViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new InterestedCategoryViewAdapter_Factory(localRepositoryProvider);
  }

  public static InterestedCategoryViewAdapter newInstance(LocalRepository localRepository) {
    return new InterestedCategoryViewAdapter(localRepository);
  }
}
