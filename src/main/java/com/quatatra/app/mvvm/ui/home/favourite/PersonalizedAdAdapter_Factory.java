/*
 * Builds PersonalizedAdAdapter instances for javax.inject by asking the held LocalRepository
 * provider for a value on each get() call. The static create wraps a provider in a factory, while
 * newInstance skips providers and constructs the adapter from a LocalRepository already in hand.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

public final class PersonalizedAdAdapter_Factory implements Provider<PersonalizedAdAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public PersonalizedAdAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PersonalizedAdAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static PersonalizedAdAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new PersonalizedAdAdapter_Factory(localRepositoryProvider);
  }

  public static PersonalizedAdAdapter newInstance(LocalRepository localRepository) {
    return new PersonalizedAdAdapter(localRepository);
  }
}
