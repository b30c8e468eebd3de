/*
 * Supplies PhotoRecyclerViewAdapter instances to Dagger: each get() resolves a LocalRepository
 * from the stored provider and builds a new adapter around it. create() only wraps the provider,
 * and newInstance() builds directly from an existing repository.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoRecyclerViewAdapter_Factory implements Factory<PhotoRecyclerViewAdapter> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public PhotoRecyclerViewAdapter_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PhotoRecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static PhotoRecyclerViewAdapter_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new PhotoRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  public static PhotoRecyclerViewAdapter newInstance(LocalRepository localRepository) {
    return new PhotoRecyclerViewAdapter(localRepository);
  }
}
