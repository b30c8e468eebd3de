/*
 * Supplies RecommendAdAdapter instances to the injection graph, each built around a
 * LocalRepository taken from the given provider.
 */
package com.quatatra.app.ui.activity;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class RecommendAdAdapter_Factory implements Provider<RecommendAdAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public RecommendAdAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RecommendAdAdapter get() {
    // Builds a new adapter and asks the provider again on every call, so whether the repository is
    // shared depends on that provider's scope.
    return newInstance(localRepositoryProvider.get());
  }

  public static RecommendAdAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new RecommendAdAdapter_Factory(localRepositoryProvider);
  }

  public static RecommendAdAdapter newInstance(LocalRepository localRepository) {
    return new RecommendAdAdapter(localRepository);
  }
}
