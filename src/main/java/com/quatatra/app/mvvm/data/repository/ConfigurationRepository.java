/*
 * Forwards two configuration reads, the general configuration and the car configuration, to a
 * ConfigurationDataSource and returns each Single result unchanged. Neither method takes
 * arguments, and the only state is the data source set in the constructor.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ConfigurationRepository {
   private final ConfigurationDataSource configurationDataSource;

   public ConfigurationRepository(ConfigurationDataSource configurationDataSource) {
      Intrinsics.checkNotNullParameter(configurationDataSource, "configurationDataSource");
      this.configurationDataSource = configurationDataSource;
   }

   public final Single<CarConfigModel> getCarConfig() {
      return this.configurationDataSource.getCarConfig();
   }

   public final Single<ConfigurationModel> getConfiguration() {
      return this.configurationDataSource.getConfiguration();
   }
}
