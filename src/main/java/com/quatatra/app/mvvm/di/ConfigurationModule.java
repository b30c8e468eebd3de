/*
 * Supplies the configuration API, created from the @CommonRetrofit client, and binds
 * ConfigurationDataSourceImpl to its interface in the singleton component. provideConfiguration
 * returns the data source, not the service.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSourceImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class ConfigurationModule {
   /**
    * The factories invoke the module methods on this one instance.
    */
   public static final ConfigurationModule INSTANCE = new ConfigurationModule();

   private ConfigurationModule() {
   }

   @Provides
   public final ConfigurationService provideConfigurationService(@CommonRetrofit Retrofit retrofit) {
      return retrofit.create(ConfigurationService.class);
   }

   @Provides
   public final ConfigurationDataSource provideConfiguration(
      ConfigurationDataSourceImpl configurationDataSourceImpl
   ) {
      return configurationDataSourceImpl;
   }
}
