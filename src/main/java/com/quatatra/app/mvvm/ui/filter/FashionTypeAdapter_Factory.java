/*
 * The constructor only stores the provider, so no AppPreferences is fetched until get runs. Each
 * get call asks the provider again, so whether adapters share one instance depends on the
 * provider's scope.
 */
package com.quatatra.app.mvvm.ui.filter;

import app.repository.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a FashionTypeAdapter and gives it an AppPreferences taken from the provider.
 */
public final class FashionTypeAdapter_Factory implements Factory<FashionTypeAdapter> {
  private final Provider<AppPreferences> localRepositoryProvider;

  public FashionTypeAdapter_Factory(Provider<AppPreferences> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static FashionTypeAdapter_Factory create(Provider<AppPreferences> localRepositoryProvider) {
    return new FashionTypeAdapter_Factory(localRepositoryProvider);
  }

  /**
   * This static path lets callers that already hold an AppPreferences build the adapter without a
   * provider.
   */
  public static FashionTypeAdapter newInstance(AppPreferences localRepository) {
    return new FashionTypeAdapter(localRepository);
  }

  @Override
  public FashionTypeAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }
}
