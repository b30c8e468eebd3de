package com.quatatra.app.mvvm.ui.car;

import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarBrandViewModelV2_Factory implements Factory<CarBrandViewModelV2> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public CarBrandViewModelV2_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CarBrandViewModelV2 get() {
    return newInstance(compositeDisposableProvider.get(), configurationRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static CarBrandViewModelV2_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new CarBrandViewModelV2_Factory(compositeDisposableProvider, configurationRepositoryProvider, localRepositoryProvider);
  }

  public static CarBrandViewModelV2 newInstance(CompositeDisposable compositeDisposable,
      ConfigurationRepository configurationRepository, LocalRepository localRepository) {
    return new CarBrandViewModelV2(compositeDisposable, configurationRepository, localRepository);
  }
}
