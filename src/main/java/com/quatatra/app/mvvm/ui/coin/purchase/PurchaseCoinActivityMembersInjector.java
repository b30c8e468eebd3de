/*
 * Sets the storage field of a PurchaseCoinActivity. Each injectMembers call fetches a
 * SessionStorage from the provider and passes it to injectStorage.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import dagger.MembersInjector;

import app.storage.SessionStorage;

public final class PurchaseCoinActivityMembersInjector implements MembersInjector<PurchaseCoinActivity> {
  private final javax.inject.Provider<SessionStorage> storageProvider;

  public PurchaseCoinActivityMembersInjector(javax.inject.Provider<SessionStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  /**
   * Writes the field directly, so storage must be accessible from this package.
   */
  public static void injectStorage(PurchaseCoinActivity instance, SessionStorage storage) {
    instance.storage = storage;
  }

  @Override
  public void injectMembers(PurchaseCoinActivity instance) {
    injectStorage(instance, storageProvider.get());
  }
}
