package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

/**
 * Builds one ObvoVanAdapter per get() call.
 */
public final class ObvoVanAdapter_Factory implements a {
  private final a<LocalRepository> localRepositoryProvider;

  public ObvoVanAdapter_Factory(a<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ObvoVanAdapter get() {
    // The repository is fetched on each call, and no instance is cached here.
    return newInstance(localRepositoryProvider.get());
  }

  public static ObvoVanAdapter_Factory create(a<LocalRepository> localRepositoryProvider) {
    return new ObvoVanAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the adapter without a provider.
   */
  public static ObvoVanAdapter newInstance(LocalRepository localRepository) {
    return new ObvoVanAdapter(localRepository);
  }
}
