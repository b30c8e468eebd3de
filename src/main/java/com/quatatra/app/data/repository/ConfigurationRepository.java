/*
 * Contract for fetching the general app configuration and the separate car configuration model.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import io.reactivex.Single;

public interface ConfigurationRepository {
    Single<ConfigurationModel> getConfiguration();

    Single<CarConfigModel> getCarConfig();
}
