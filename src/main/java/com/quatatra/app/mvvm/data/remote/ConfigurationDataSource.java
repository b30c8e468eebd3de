/*
 * Declares reads for the car configuration and the general configuration, each returning an RxJava
 * Single.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import io.reactivex.Single;

public interface ConfigurationDataSource {
    public abstract Single<CarConfigModel> getCarConfig();

    public abstract Single<ConfigurationModel> getConfiguration();
}
