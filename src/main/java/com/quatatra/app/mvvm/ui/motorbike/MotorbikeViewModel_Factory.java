package com.quatatra.app.mvvm.ui.motorbike;

import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

/**
 * Creates a MotorbikeViewModel with a fresh get() from each of its three providers on every call.
 */
public final class MotorbikeViewModel_Factory implements a<MotorbikeViewModel> {
  private final h.a.a<g.a.q.a> compositeDisposableProvider;

  private final h.a.a<ConfigurationRepository> configurationRepositoryProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  public MotorbikeViewModel_Factory(h.a.a<g.a.q.a> compositeDisposableProvider,
      h.a.a<ConfigurationRepository> configurationRepositoryProvider,
      h.a.a<LocalRepository> localRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MotorbikeViewModel get() {
    // Arguments go in the constructor's order: composite disposable, configuration repository,
    // local repository.
    return newInstance(compositeDisposableProvider.get(), configurationRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MotorbikeViewModel_Factory create(
      h.a.a<g.a.q.a> compositeDisposableProvider,
      h.a.a<ConfigurationRepository> configurationRepositoryProvider,
      h.a.a<LocalRepository> localRepositoryProvider) {
    return new MotorbikeViewModel_Factory(compositeDisposableProvider, configurationRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Reordering or adding constructor parameters in MotorbikeViewModel requires this signature and
   * get() to change with it.
   */
  public static MotorbikeViewModel newInstance(g.a.q.a compositeDisposable,
      ConfigurationRepository configurationRepository, LocalRepository localRepository) {
    return new MotorbikeViewModel(compositeDisposable, configurationRepository, localRepository);
  }
}
