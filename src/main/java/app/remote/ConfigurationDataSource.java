package app.remote;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;

import yc.h_2;

/**
 * Car and property settings are fetched per call; nothing here keeps a copy between calls.
 */
public interface ConfigurationDataSource {
    h_2<CarConfigModel> getCarConfig();

    /**
     * Only the V2 car config takes a session token, and it is not checked for null.
     */
    h_2<CarConfig> getCarConfigV2(String sessionToken);

    h_2<ConfigurationModel> getConfiguration();

    h_2<PropertyConfig> getPropertyConfig();

    h_2<PropertyConfigVersion> getPropertyConfigVersion();
}
