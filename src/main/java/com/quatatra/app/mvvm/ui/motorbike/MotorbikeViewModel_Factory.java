/*
 * Dagger factory for MotorbikeViewModel. It holds providers for a CompositeDisposable, a
 * ConfigurationRepository and a LocalRepository. get pulls one value from each, in that order, and
 * hands them to newInstance, which calls the constructor. Each get produces a new view model,
 * while whether the dependencies are shared depends on their providers.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;

public final class MotorbikeViewModel_Factory implements Factory<MotorbikeViewModel> {
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public MotorbikeViewModel_Factory(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MotorbikeViewModel get() {
    // Argument order must match the MotorbikeViewModel constructor: disposable, then configuration
    // repository, then local repository.
    return newInstance(compositeDisposableProvider.get(), configurationRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MotorbikeViewModel_Factory create(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider) {
    return new MotorbikeViewModel_Factory(compositeDisposableProvider, configurationRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies; get delegates here.
   */
  public static MotorbikeViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ConfigurationRepository configurationRepository, LocalRepository localRepository) {
    return new MotorbikeViewModel(compositeDisposable, configurationRepository, localRepository);
  }
}
