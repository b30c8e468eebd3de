/*
 * Forwards two configuration reads, the general configuration and the car configuration, to a
 * ConfigurationDataSource and returns each g.a.i_2 result unchanged. Neither method takes
 * arguments, and the only state is the data source set in the constructor.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;

import i.x.d.i_2;

public final class ConfigurationRepository {
   private final ConfigurationDataSource configurationDataSource;

   public ConfigurationRepository(ConfigurationDataSource configurationDataSource) {
      i_2.g(configurationDataSource, "configurationDataSource");
      this.configurationDataSource = configurationDataSource;
   }

   public final g.a.i_2<CarConfigModel> getCarConfig() {
      return this.configurationDataSource.getCarConfig();
   }

   public final g.a.i_2<ConfigurationModel> getConfiguration() {
      return this.configurationDataSource.getConfiguration();
   }
}
