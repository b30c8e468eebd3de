/*
 * Declares the configuration lookups as deferred RxJava Single results: car settings in an older
 * form and a session-token form, general configuration, and property settings along with their
 * version.
 */
package app.remote;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;

import io.reactivex.Single;

public interface ConfigurationDataSource {
    Single<CarConfigModel> getCarConfig();

    Single<CarConfig> getCarConfigV2(String sessionToken);

    Single<ConfigurationModel> getConfiguration();

    Single<PropertyConfig> getPropertyConfig();

    Single<PropertyConfigVersion> getPropertyConfigVersion();
}
