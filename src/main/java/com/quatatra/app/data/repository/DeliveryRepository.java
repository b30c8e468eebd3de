/*
 * Contract for checking delivery availability by objectId, listing deliveries, and requesting
 * delivery for an ad and quantity.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.delivery.DeliveryItemResultModel;

import g.a.i_2;

public interface DeliveryRepository {
    i_2<BaseModel> getDeliveryEnable(String objectId);

    i_2<DeliveryItemResultModel> getDeliveries();

    i_2<BaseModel> requestDeliveryService(String sessionToken, String adId, int quantity);
}
