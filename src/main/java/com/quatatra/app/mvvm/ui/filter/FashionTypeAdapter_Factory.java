package com.quatatra.app.mvvm.ui.filter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a FashionTypeAdapter and gives it a LocalRepository taken from the provider.
 */
public final class FashionTypeAdapter_Factory implements Factory<FashionTypeAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public FashionTypeAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static FashionTypeAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new FashionTypeAdapter_Factory(localRepositoryProvider);
  }

  public static FashionTypeAdapter newInstance(LocalRepository localRepository) {
    return new FashionTypeAdapter(localRepository);
  }

  @Override
  public FashionTypeAdapter get() {
    // A new adapter is built each time get() is called.
    return newInstance(localRepositoryProvider.get());
  }
}
