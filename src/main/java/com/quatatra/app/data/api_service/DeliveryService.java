/*
 * Retrofit endpoints for per-ad delivery: delivery/ad/{id} answers a GET with whether delivery is
 * enabled and a POST that requests it, and delivery/client lists deliveries.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.delivery.DeliveryItemResultModel;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface DeliveryService {
    @POST("delivery/ad/{id}")
    Single<BaseModel> requestDeliveryService(@Path("id") String adId);

    @GET("delivery/ad/{id}")
    Single<BaseModel> getDeliveryEnable(@Path("id") String adId);

    @GET("delivery/client")
    Single<DeliveryItemResultModel> getDeliveries();

    /**
     * Posts to the same path as requestDeliveryService but adds deliveryId and numberOfItems as
     * query parameters, so both methods reach one route.
     */
    @POST("delivery/ad/{id}")
    Single<BaseModel> requestDeliveryServiceV2(
            @Path("id") String adId,
            @Query("deliveryId") String deliveryId,
            @Query("numberOfItems") int numberOfItems
    );


}
