/*
 * Supplies a DataStorage by taking a SharedPreferencesStorage from an injected provider and
 * handing it to LocalModule.INSTANCE.provideLocalRepository, which returns the same object typed
 * as DataStorage. get() and the static method share one path, so code that calls the static method
 * directly gets the same checks.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalModule_ProvideLocalRepositoryFactory implements Provider {
  // Consulted on every get(); the factory keeps no value of its own.
  private final Provider<SharedPreferencesStorage> localRepoProvider;

  public LocalModule_ProvideLocalRepositoryFactory(
      Provider<SharedPreferencesStorage> localRepoProvider) {
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public DataStorage get() {
    return provideLocalRepository(localRepoProvider.get());
  }

  public static LocalModule_ProvideLocalRepositoryFactory create(
      Provider<SharedPreferencesStorage> localRepoProvider) {
    return new LocalModule_ProvideLocalRepositoryFactory(localRepoProvider);
  }

  // Static entry point; the storage passes through LocalModule.INSTANCE then Preconditions.checkNotNullFromProvides.
  public static DataStorage provideLocalRepository(
      SharedPreferencesStorage sharedPreferencesStorage) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideLocalRepository(sharedPreferencesStorage));
  }
}
