/*
 * Creates PurchaseCoinAdapter objects from a LocalRepository supplier. get() reads the supplier on
 * each call and passes the result to newInstance, so every call builds a new adapter. newInstance
 * can also be called directly with a repository already in hand.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseCoinAdapter_Factory implements Factory<PurchaseCoinAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public PurchaseCoinAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PurchaseCoinAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static PurchaseCoinAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new PurchaseCoinAdapter_Factory(localRepositoryProvider);
  }

  public static PurchaseCoinAdapter newInstance(LocalRepository localRepository) {
    return new PurchaseCoinAdapter(localRepository);
  }
}
