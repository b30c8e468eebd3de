package app.remote;

import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;

import ee.j_2;
import yc.h_2;

/**
 * Thin pass-through over the configuration service: no argument is changed and no result is kept.
 */
public final class ConfigurationDataSourceImpl implements ConfigurationDataSource {
   private final ConfigurationService configurationService;

   public ConfigurationDataSourceImpl(ConfigurationService configurationService) {
      // A null service is rejected once here, so the getters below need no null handling of their
      // own.
      j_2.g(configurationService, "configurationService");
      this.configurationService = configurationService;
   }

   @Override
   public h_2<CarConfigModel> getCarConfig() {
      h_2<CarConfigModel> carConfig = this.configurationService.getCarConfig();
      // Every getter checks the service result through j_2.f with the source expression as its
      // label, so a null fails inside this class.
      j_2.f(carConfig, "configurationService.carConfig");
      return carConfig;
   }

   @Override
   public h_2<CarConfig> getCarConfigV2(String sessionToken) {
      // sessionToken is passed on unchecked, so a null token reaches the service as it is.
      h_2<CarConfig> carConfigV2 = this.configurationService.getCarConfigV2(sessionToken);
      j_2.f(carConfigV2, "configurationService.getCarConfigV2(sessionToken)");
      return carConfigV2;
   }

   @Override
   public h_2<ConfigurationModel> getConfiguration() {
      h_2<ConfigurationModel> configuration = this.configurationService.getConfiguration();
      j_2.f(configuration, "configurationService.configuration");
      return configuration;
   }

   @Override
   public h_2<PropertyConfig> getPropertyConfig() {
      h_2<PropertyConfig> propertyConfig = this.configurationService.getPropertyConfig();
      j_2.f(propertyConfig, "configurationService.propertyConfig");
      return propertyConfig;
   }

   @Override
   public h_2<PropertyConfigVersion> getPropertyConfigVersion() {
      h_2<PropertyConfigVersion> propertyConfigVersion = this.configurationService.getPropertyConfigVersion();
      j_2.f(propertyConfigVersion, "configurationService.propertyConfigVersion");
      return propertyConfigVersion;
   }
}
