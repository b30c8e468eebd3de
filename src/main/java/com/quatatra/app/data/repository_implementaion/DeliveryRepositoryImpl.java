/*
 * Provides delivery listings and delivery-service requests through two CommonAPIClient references
 * held in static fields. getDeliveries uses the client set by the private constructor when the
 * eager singleton is built. getDeliveryEnable and requestDeliveryService use the session client,
 * which only getInstance(String) assigns. Callers therefore need to obtain the repository through
 * getInstance(userId) before calling either of those two methods.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.delivery.DeliveryItemResultModel;
import com.quatatra.app.data.repository.DeliveryRepository;

import io.reactivex.Single;

public class DeliveryRepositoryImpl implements DeliveryRepository {

    private static final DeliveryRepositoryImpl mInstance = new DeliveryRepositoryImpl();
    private static CommonAPIClient mAPIClient;
    /**
     * Stays null until getInstance(String) runs. It is replaced on each such call, so the last
     * user id passed applies to every holder of the singleton.
     */
    private static CommonAPIClient mAPIClientWithSession;

    private DeliveryRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static DeliveryRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<DeliveryItemResultModel> getDeliveries() {
        return mAPIClient.getDeliveries();
    }

    @Override
    public Single<BaseModel> getDeliveryEnable(String userId) {
        return mAPIClientWithSession.getDeliveryEnable(userId);
    }

    @Override
    public Single<BaseModel> requestDeliveryService(String userId, String deliveryDate, int numberOfDays) {
        return mAPIClientWithSession.requestDeliveryService(userId, deliveryDate, numberOfDays);
    }

    /**
     * Returns the same shared instance as getInstance(), after swapping in a client built for this
     * user id.
     */
    public static DeliveryRepositoryImpl getInstance(String userId) {
        mAPIClientWithSession = CommonAPIClient.getInstance(userId);
        return mInstance;
    }


}
