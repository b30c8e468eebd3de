package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import com.quatatra.app.mvvm.data.repository.BumpAdRepository;

import javax.inject.Provider;

/**
 * Each get() call builds a new LiveAdViewModel from the current BumpAdRepository provider.
 */
public final class LiveAdViewModel_Factory implements Provider {
  private final Provider<BumpAdRepository> repositoryProvider;

  public LiveAdViewModel_Factory(Provider<BumpAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveAdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LiveAdViewModel_Factory create(Provider<BumpAdRepository> repositoryProvider) {
    return new LiveAdViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository.
   */
  public static LiveAdViewModel newInstance(BumpAdRepository repository) {
    return new LiveAdViewModel(repository);
  }
}
