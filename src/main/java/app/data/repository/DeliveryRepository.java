/*
 * Singleton for delivery lists and status updates that uses two clients. The shared client reads
 * deliveries, and a session-bound client, built by forUser, sends updates.
 */
package app.data.repository;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.delivery.DeliveryItemResultModel;

import io.reactivex.Single;

public class DeliveryRepository {
    private static final DeliveryRepository INSTANCE = new DeliveryRepository();

    private static CommonAPIClient apiClient;
    private static CommonAPIClient userApiClient;

    public static DeliveryRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the static userApiClient for every caller, since INSTANCE is shared. The last
     * forUser call decides which session updateDeliveryStatus uses, and it has to run first, or
     * the field is still null.
     */
    public static DeliveryRepository forUser(String u_id) {
        userApiClient = CommonAPIClient.withSessionToken(u_id);
        return INSTANCE;
    }

    private DeliveryRepository() {
        apiClient = CommonAPIClient.getInstance();
    }

    public Single<DeliveryItemResultModel> getDeliveryItems() {
        return apiClient.getDeliveries2();
    }

    public Single<BaseModel> updateDeliveryStatus(String deliveryId, String status, int position) {
        return userApiClient.requestDelivery(deliveryId, status, position);
    }
}
