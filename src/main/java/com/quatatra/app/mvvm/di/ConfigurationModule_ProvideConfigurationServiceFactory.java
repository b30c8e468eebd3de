/*
 * Dagger factory that creates ConfigurationService from a Retrofit supplied by its provider,
 * through ConfigurationModule, with a null check on the result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.ConfigurationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class ConfigurationModule_ProvideConfigurationServiceFactory implements Provider<ConfigurationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigurationModule_ProvideConfigurationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationService get() {
    // Resolves the Retrofit first and then creates the service; nothing is cached, so each call
    // yields a new service proxy.
    return provideConfigurationService(retrofitProvider.get());
  }

  public static ConfigurationModule_ProvideConfigurationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigurationModule_ProvideConfigurationServiceFactory(retrofitProvider);
  }

  public static ConfigurationService provideConfigurationService(Retrofit retrofit) {
    // A null from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideConfigurationService(retrofit));
  }
}
