/*
 * Supplies ActivitiesRecyclerViewAdapter instances, each built around a LocalRepository taken from
 * an injected provider.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesRecyclerViewAdapter_Factory implements Provider<ActivitiesRecyclerViewAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public ActivitiesRecyclerViewAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ActivitiesRecyclerViewAdapter get() {
    // Reads the repository provider on every call, so each get() returns a new adapter; adapters
    // share a repository only when that provider returns the same one.
    return newInstance(localRepositoryProvider.get());
  }

  public static ActivitiesRecyclerViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new ActivitiesRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  // Builds an adapter directly from a repository that is already available, with no provider
  // lookup.
  public static ActivitiesRecyclerViewAdapter newInstance(LocalRepository localRepository) {
    return new ActivitiesRecyclerViewAdapter(localRepository);
  }
}
