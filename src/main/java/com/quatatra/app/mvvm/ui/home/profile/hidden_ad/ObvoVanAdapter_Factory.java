package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

/**
 * Builds one ObvoVanAdapter per get() call.
 */
public final class ObvoVanAdapter_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public ObvoVanAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ObvoVanAdapter get() {
    // The repository is fetched on each call, and no instance is cached here.
    return newInstance(localRepositoryProvider.get());
  }

  public static ObvoVanAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new ObvoVanAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the adapter without a provider.
   */
  public static ObvoVanAdapter newInstance(LocalRepository localRepository) {
    return new ObvoVanAdapter(localRepository);
  }
}
