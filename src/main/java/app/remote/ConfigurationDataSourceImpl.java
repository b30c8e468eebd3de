/*
 * Serves every ConfigurationDataSource call by forwarding to one ConfigurationService held from
 * construction, with no caching or transformation in between. Each getter is a single service call
 * whose Single goes back to the caller as is, so scheduling and error handling rest with whoever
 * subscribes. No state beyond the service is kept, so the getters can be called in any order.
 */
package app.remote;

import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ConfigurationDataSourceImpl implements ConfigurationDataSource {
   private final ConfigurationService configurationService;

   /**
    * The service must be non-null; the constructor throws through Intrinsics.checkNotNullParameter
    * otherwise, before the field is set.
    */
   public ConfigurationDataSourceImpl(ConfigurationService configurationService) {
      Intrinsics.checkNotNullParameter(configurationService, "configurationService");
      this.configurationService = configurationService;
   }

   @Override
   public Single<CarConfigModel> getCarConfig() {
      Single<CarConfigModel> carConfig = this.configurationService.getCarConfig();
      // Every getter checks the service result through Intrinsics.checkNotNullExpressionValue with the source expression as its
      // label, so a null fails inside this class.
      Intrinsics.checkNotNullExpressionValue(carConfig, "configurationService.carConfig");
      return carConfig;
   }

   @Override
   public Single<CarConfig> getCarConfigV2(String sessionToken) {
      // sessionToken is passed on as given, and it is the only argument any of these getters
      // takes.
      Single<CarConfig> carConfigV2 = this.configurationService.getCarConfigV2(sessionToken);
      Intrinsics.checkNotNullExpressionValue(carConfigV2, "configurationService.getCarConfigV2(sessionToken)");
      return carConfigV2;
   }

   @Override
   public Single<ConfigurationModel> getConfiguration() {
      Single<ConfigurationModel> configuration = this.configurationService.getConfiguration();
      Intrinsics.checkNotNullExpressionValue(configuration, "configurationService.configuration");
      return configuration;
   }

   @Override
   public Single<PropertyConfig> getPropertyConfig() {
      Single<PropertyConfig> propertyConfig = this.configurationService.getPropertyConfig();
      Intrinsics.checkNotNullExpressionValue(propertyConfig, "configurationService.propertyConfig");
      return propertyConfig;
   }

   @Override
   public Single<PropertyConfigVersion> getPropertyConfigVersion() {
      // The version lookup is a separate call from getPropertyConfig, so a caller can fetch the
      // version alone.
      Single<PropertyConfigVersion> propertyConfigVersion = this.configurationService.getPropertyConfigVersion();
      Intrinsics.checkNotNullExpressionValue(propertyConfigVersion, "configurationService.propertyConfigVersion");
      return propertyConfigVersion;
   }
}
