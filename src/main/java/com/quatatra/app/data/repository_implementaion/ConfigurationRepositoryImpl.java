/*
 * Fetches app and car configuration by delegating to the shared CommonAPIClient and returning each
 * Single unchanged. The single instance is created eagerly, and its constructor sets the static
 * client field at class load.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.repository.ConfigurationRepository;

import io.reactivex.Single;

public class ConfigurationRepositoryImpl implements ConfigurationRepository {
    private static final ConfigurationRepositoryImpl mInstance = new ConfigurationRepositoryImpl();
    private static CommonAPIClient mAPIClient;


    private ConfigurationRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static ConfigurationRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<CarConfigModel> getCarConfig() {
        // Calls the client's getCarConfiguration, whose name differs from this method's.
        return mAPIClient.getCarConfiguration();
    }

    @Override
    public Single<ConfigurationModel> getConfiguration() {
        return mAPIClient.getConfiguration();
    }

}
