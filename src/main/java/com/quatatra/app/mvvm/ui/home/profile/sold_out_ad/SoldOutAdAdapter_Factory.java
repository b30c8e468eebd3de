/*
 * Creates SoldOutAdAdapter objects. get() takes a LocalRepository from the provider given to the
 * constructor or create and passes it to newInstance, which calls the adapter constructor. Each
 * get() makes a new adapter.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class SoldOutAdAdapter_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public SoldOutAdAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SoldOutAdAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static SoldOutAdAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new SoldOutAdAdapter_Factory(localRepositoryProvider);
  }

  public static SoldOutAdAdapter newInstance(LocalRepository localRepository) {
    return new SoldOutAdAdapter(localRepository);
  }
}
