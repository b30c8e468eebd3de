package com.quatatra.app.data.model.delivery;

/**
 * The constructor takes adOwnerId first and userId third, which differs from the field order, so
 * callers must pass arguments in constructor order.
 */
public class DeliveredAdModel {

    private String userId;
    private String adId;

    private String adOwnerId;
    private String deliveryName; //Delivery Name

    /**
     * @param adOwnerId Ad Owner id
     * @param adId Ad id
     * @param userId User id
     */
    public DeliveredAdModel(String adOwnerId, String adId, String userId, String deliveryName) {
        // Every field is set only here and there are no setters, so an instance never changes
        // after construction.
        this.userId = userId;
        this.adId = adId;
        this.adOwnerId = adOwnerId;
        this.deliveryName = deliveryName;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdOwnerId() {
        return adOwnerId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getUserId() {
        return userId;
    }
}
