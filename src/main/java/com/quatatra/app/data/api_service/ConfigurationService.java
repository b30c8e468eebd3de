/*
 * Declares a Retrofit interface that maps GET requests for configuration data to RxJava Singles.
 * Retrofit builds the implementation, and each Single sends its request when it is subscribed.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;

import retrofit2.http.GET;
import retrofit2.http.Header;

import io.reactivex.Single;

/**
 * Endpoints for app-wide, property and car configuration, each returning one Single per call.
 */
public interface ConfigurationService {
    @GET("configuration")
    Single<ConfigurationModel> getConfiguration();

    @GET("property/config/version")
    Single<PropertyConfigVersion> getPropertyConfigVersion();

    @GET("property/config")
    Single<PropertyConfig> getPropertyConfig();

    @GET("car/config")
    Single<CarConfigModel> getCarConfig();

    /**
     * Only this call carries a session token, sent as the X-Session-Token header. The v2 car
     * config also maps to the mvvm CarConfig type rather than CarConfigModel.
     */
    @GET("car/v2/config")
    Single<CarConfig> getCarConfigV2(@Header("X-Session-Token") String sessionToken);
}
