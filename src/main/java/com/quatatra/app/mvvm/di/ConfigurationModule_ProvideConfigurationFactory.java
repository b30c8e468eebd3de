/*
 * Dagger factory for ConfigurationDataSource: get() obtains ConfigurationDataSourceImpl from the
 * stored provider, hands it to ConfigurationModule.provideConfiguration and returns the non-null
 * result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class ConfigurationModule_ProvideConfigurationFactory implements Provider<ConfigurationDataSource> {
  // Held for the factory's lifetime and queried on each get().
  private final Provider<ConfigurationDataSourceImpl> configurationDataSourceImplProvider;

  public ConfigurationModule_ProvideConfigurationFactory(
      Provider<ConfigurationDataSourceImpl> configurationDataSourceImplProvider) {
    this.configurationDataSourceImplProvider = configurationDataSourceImplProvider;
  }

  @Override
  public ConfigurationDataSource get() {
    return provideConfiguration(configurationDataSourceImplProvider.get());
  }

  // Wraps the provider in a new factory and resolves nothing yet.
  public static ConfigurationModule_ProvideConfigurationFactory create(
      Provider<ConfigurationDataSourceImpl> configurationDataSourceImplProvider) {
    return new ConfigurationModule_ProvideConfigurationFactory(configurationDataSourceImplProvider);
  }

  public static ConfigurationDataSource provideConfiguration(
      ConfigurationDataSourceImpl configurationDataSourceImpl) {
    // The module returns its argument as is, so a NullPointerException here means the provider
    // produced null.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideConfiguration(configurationDataSourceImpl));
  }
}
