/*
 * Creates ConfigurationRepository objects from an a-typed holder of ConfigurationDataSource. get()
 * takes a value from the holder on each call and builds a new repository through newInstance.
 * create returns a factory around a given holder, and newInstance can be called directly with a
 * data source.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Provider {
   private final Provider<ConfigurationDataSource> configurationDataSourceProvider;

   public ConfigurationRepository_Factory(Provider<ConfigurationDataSource> configurationDataSourceProvider) {
      this.configurationDataSourceProvider = configurationDataSourceProvider;
   }

   @Override
   public ConfigurationRepository get() {
      return newInstance(this.configurationDataSourceProvider.get());
   }

   public static ConfigurationRepository_Factory create(Provider<ConfigurationDataSource> configurationDataSourceProvider) {
      return new ConfigurationRepository_Factory(configurationDataSourceProvider);
   }

   public static ConfigurationRepository newInstance(ConfigurationDataSource configurationDataSource) {
      return new ConfigurationRepository(configurationDataSource);
   }
}
