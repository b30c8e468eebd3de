/*
 * Supplies PropertyAdapter instances to dependency injection. Each get call takes a
 * LocalRepository from the held provider and hands it to the adapter constructor through
 * newInstance.
 */
package com.quatatra.app.ui.adapter;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PropertyAdapter_Factory implements Provider<PropertyAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public PropertyAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PropertyAdapter get() {
    // Builds a new adapter on every call; whether the repository is shared depends only on the
    // provider passed to create.
    return newInstance(localRepositoryProvider.get());
  }

  public static PropertyAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new PropertyAdapter_Factory(localRepositoryProvider);
  }

  public static PropertyAdapter newInstance(LocalRepository localRepository) {
    return new PropertyAdapter(localRepository);
  }
}
