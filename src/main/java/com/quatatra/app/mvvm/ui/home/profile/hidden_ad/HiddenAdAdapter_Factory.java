/*
 * Builds HiddenAdAdapter instances for the dependency graph. get() takes a LocalRepository from
 * its provider on every call and passes it to newInstance, while create wraps a provider and
 * newInstance accepts a repository directly.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class HiddenAdAdapter_Factory implements Provider {
  private final Provider<LocalRepository> localRepositoryProvider;

  public HiddenAdAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public HiddenAdAdapter get() {
    // A fresh adapter per call; repository sharing follows the binding's scope.
    return newInstance(localRepositoryProvider.get());
  }

  public static HiddenAdAdapter_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new HiddenAdAdapter_Factory(localRepositoryProvider);
  }

  public static HiddenAdAdapter newInstance(LocalRepository localRepository) {
    return new HiddenAdAdapter(localRepository);
  }
}
