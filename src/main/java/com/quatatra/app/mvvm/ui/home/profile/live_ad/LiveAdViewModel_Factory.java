/*
 * Builds LiveAdViewModel objects from three providers: a BumpRepository, an AdRepository and a
 * SessionStorage. The providers are only stored at construction. get() resolves all three and
 * forwards them to newInstance, which calls the view model constructor, and create mirrors the
 * constructor.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import app.repository.AdRepository;
import app.repository.BumpRepository;
import app.storage.SessionStorage;

import javax.inject.Provider;

/**
 * Each get() call builds a new LiveAdViewModel from the current repository and storage providers.
 */
public final class LiveAdViewModel_Factory implements Provider<LiveAdViewModel> {
  private final Provider<BumpRepository> repositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<SessionStorage> storageProvider;

  public LiveAdViewModel_Factory(Provider<BumpRepository> repositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<SessionStorage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LiveAdViewModel get() {
    // Arguments are resolved in the order repository, ad repository, storage, which matches the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), adRepositoryProvider.get(), storageProvider.get());
  }

  public static LiveAdViewModel_Factory create(Provider<BumpRepository> repositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<SessionStorage> storageProvider) {
    return new LiveAdViewModel_Factory(repositoryProvider, adRepositoryProvider, storageProvider);
  }

  /**
   * Can be called without a factory when the three dependencies are already at hand.
   */
  public static LiveAdViewModel newInstance(BumpRepository repository, AdRepository adRepository,
      SessionStorage storage) {
    return new LiveAdViewModel(repository, adRepository, storage);
  }
}
