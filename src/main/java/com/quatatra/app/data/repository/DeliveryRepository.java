/*
 * Contract for checking delivery availability by objectId, listing deliveries, and requesting
 * delivery for an ad and quantity.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.delivery.DeliveryItemResultModel;

import io.reactivex.Single;

public interface DeliveryRepository {
    Single<BaseModel> getDeliveryEnable(String objectId);

    Single<DeliveryItemResultModel> getDeliveries();

    Single<BaseModel> requestDeliveryService(String sessionToken, String adId, int quantity);
}
