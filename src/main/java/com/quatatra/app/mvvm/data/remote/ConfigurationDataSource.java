package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import g.a.i_2;

/**
 * Remote app and car configuration.
 */
public interface ConfigurationDataSource {
    public abstract i_2<CarConfigModel> getCarConfig();

    public abstract i_2<ConfigurationModel> getConfiguration();
}
