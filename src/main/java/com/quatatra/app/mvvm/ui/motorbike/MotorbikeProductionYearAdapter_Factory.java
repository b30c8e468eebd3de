/*
 * Dagger factory that builds a MotorbikeProductionYearAdapter from a LocalRepository provider. get
 * resolves the repository on each call and passes it to newInstance, so every get returns a new
 * adapter.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;

public final class MotorbikeProductionYearAdapter_Factory implements Factory<MotorbikeProductionYearAdapter> {
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  public MotorbikeProductionYearAdapter_Factory(javax.inject.Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MotorbikeProductionYearAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static MotorbikeProductionYearAdapter_Factory create(
      javax.inject.Provider<LocalRepository> localRepositoryProvider) {
    return new MotorbikeProductionYearAdapter_Factory(localRepositoryProvider);
  }

  /**
   * Builds an adapter from an already resolved repository, bypassing the provider.
   */
  public static MotorbikeProductionYearAdapter newInstance(LocalRepository localRepository) {
    return new MotorbikeProductionYearAdapter(localRepository);
  }
}
