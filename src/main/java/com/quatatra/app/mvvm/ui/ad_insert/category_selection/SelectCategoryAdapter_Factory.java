/*
 * Builds SelectCategoryAdapter instances, each from a LocalRepository that a held provider
 * supplies at the moment get() is called.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCategoryAdapter_Factory implements Factory<SelectCategoryAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public SelectCategoryAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SelectCategoryAdapter get() {
    // A new adapter is built on every call, and the repository is requested again each time
    // instead of once at construction.
    return newInstance(localRepositoryProvider.get());
  }

  public static SelectCategoryAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new SelectCategoryAdapter_Factory(localRepositoryProvider);
  }

  // Lets a caller that already holds a repository build an adapter without a provider.
  public static SelectCategoryAdapter newInstance(LocalRepository localRepository) {
    return new SelectCategoryAdapter(localRepository);
  }
}
