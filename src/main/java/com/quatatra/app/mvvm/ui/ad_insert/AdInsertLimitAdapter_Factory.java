/*
 * A Dagger Provider that builds a new AdInsertLimitAdapter on every get(), passing it the
 * LocalRepository from the stored provider. create wraps a provider into this factory. newInstance
 * builds the adapter directly from an existing LocalRepository, with no provider involved.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdInsertLimitAdapter_Factory implements Provider<AdInsertLimitAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public AdInsertLimitAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AdInsertLimitAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static AdInsertLimitAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new AdInsertLimitAdapter_Factory(localRepositoryProvider);
  }

  public static AdInsertLimitAdapter newInstance(LocalRepository localRepository) {
    return new AdInsertLimitAdapter(localRepository);
  }
}
