package com.quatatra.app.mvvm.ui.ad_insert;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

/**
 * Factory that resolves the local repository provider on each get() and builds a new adapter.
 */
public final class PhotoRecyclerViewAdapter_Factory implements a<PhotoRecyclerViewAdapter> {
  private final a<LocalRepository> localRepositoryProvider;

  public PhotoRecyclerViewAdapter_Factory(a<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PhotoRecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static PhotoRecyclerViewAdapter_Factory create(
      a<LocalRepository> localRepositoryProvider) {
    return new PhotoRecyclerViewAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Builds the adapter directly from an already-resolved repository.
   */
  public static PhotoRecyclerViewAdapter newInstance(LocalRepository localRepository) {
    return new PhotoRecyclerViewAdapter(localRepository);
  }
}
