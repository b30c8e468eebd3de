/*
 * Supplies LiveAdAdapter objects: get() pulls a LocalRepository from the held provider on every
 * call and passes it to newInstance, so each call yields a new adapter.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class LiveAdAdapter_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public LiveAdAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LiveAdAdapter get() {
    // No adapter is cached here, and the repository is fetched afresh each time, so two calls may
    // share a repository only if the provider returns the same one.
    return newInstance(localRepositoryProvider.get());
  }

  public static LiveAdAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new LiveAdAdapter_Factory(localRepositoryProvider);
  }

  public static LiveAdAdapter newInstance(LocalRepository localRepository) {
    return new LiveAdAdapter(localRepository);
  }
}
