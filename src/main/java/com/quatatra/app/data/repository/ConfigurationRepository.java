/*
 * Contract for fetching the general app configuration and the separate car configuration model.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import g.a.i_2;

public interface ConfigurationRepository {
    i_2<ConfigurationModel> getConfiguration();

    i_2<CarConfigModel> getCarConfig();
}
