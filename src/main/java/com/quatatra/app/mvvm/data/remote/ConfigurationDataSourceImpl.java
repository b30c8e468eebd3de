/*
 * Serves both configuration reads by delegating to one ConfigurationService. Each returned stream
 * passes a non-null check that names the service call before it is returned.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ConfigurationDataSourceImpl implements ConfigurationDataSource {
    private final ConfigurationService configurationService;

    public ConfigurationDataSourceImpl(ConfigurationService configurationService) {
        Intrinsics.checkNotNullParameter(configurationService, "configurationService");
        this.configurationService = configurationService;
    }

    @Override
    public Single<CarConfigModel> getCarConfig() {
        Single<CarConfigModel> carConfig = configurationService.getCarConfig();
        // A null stream from the service fails here, and the message names
        // configurationService.carConfig.
        Intrinsics.checkNotNullExpressionValue(carConfig, "configurationService.carConfig");
        return carConfig;
    }

    @Override
    public Single<ConfigurationModel> getConfiguration() {
        Single<ConfigurationModel> configuration = configurationService.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "configurationService.configuration");
        return configuration;
    }
}
