/*
 * Builds AdListingAdapterV2 instances for the dependency graph. get() pulls a LocalRepository from
 * its provider on every call and passes it to newInstance, while create wraps a provider and
 * newInstance lets callers supply the repository directly.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class AdListingAdapterV2_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public AdListingAdapterV2_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AdListingAdapterV2 get() {
    // Asks the provider each time, so whether adapters share one repository depends on how that
    // binding is scoped.
    return newInstance(localRepositoryProvider.get());
  }

  public static AdListingAdapterV2_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new AdListingAdapterV2_Factory(localRepositoryProvider);
  }

  public static AdListingAdapterV2 newInstance(LocalRepository localRepository) {
    return new AdListingAdapterV2(localRepository);
  }
}
