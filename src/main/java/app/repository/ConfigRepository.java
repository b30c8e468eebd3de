/*
 * Fetches app, car and property configuration through ConfigurationDataSource, one call per
 * method, and returns each Single unchanged. The car config has two entry points: getCarConfig,
 * which takes no arguments, and getCarConfigV2, which takes a URL from the caller. Property config
 * has a separate call that returns only a PropertyConfigVersion.
 */
package app.repository;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;

import app.remote.ConfigurationDataSource;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRepository {
    private final ConfigurationDataSource configurationDataSource;

    public ConfigRepository(ConfigurationDataSource configurationDataSource) {
        Intrinsics.checkNotNullParameter(configurationDataSource, "configurationDataSource");
        this.configurationDataSource = configurationDataSource;
    }

    public final Single<CarConfigModel> getCarConfig() {
        return this.configurationDataSource.getCarConfig();
    }

    /**
     * apiUrl is neither null-checked nor altered before it reaches the data source.
     */
    public final Single<CarConfig> getCarConfigV2(String apiUrl) {
        return this.configurationDataSource.getCarConfigV2(apiUrl);
    }

    public final Single<ConfigurationModel> getConfiguration() {
        return this.configurationDataSource.getConfiguration();
    }

    public final Single<PropertyConfig> getPropertyConfig() {
        return this.configurationDataSource.getPropertyConfig();
    }

    public final Single<PropertyConfigVersion> getPropertyConfigVersion() {
        return this.configurationDataSource.getPropertyConfigVersion();
    }
}
