package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import i.x.d.i_2;

/**
 * Forwards configuration calls and checks each returned stream is non-null.
 */
public final class ConfigurationDataSourceImpl implements ConfigurationDataSource {
    private final ConfigurationService configurationService;

    public ConfigurationDataSourceImpl(ConfigurationService configurationService) {
        i_2.g(configurationService, "configurationService");
        this.configurationService = configurationService;
    }

    @Override
    public g.a.i_2<CarConfigModel> getCarConfig() {
        // A null result from the service fails here with the named expression.
        g.a.i_2<CarConfigModel> carConfig = configurationService.getCarConfig();
        i_2.f(carConfig, "configurationService.carConfig");
        return carConfig;
    }

    @Override
    public g.a.i_2<ConfigurationModel> getConfiguration() {
        g.a.i_2<ConfigurationModel> configuration = configurationService.getConfiguration();
        i_2.f(configuration, "configurationService.configuration");
        return configuration;
    }
}
