/*
 * Groups six string values (action, buyer, seller, product, tracking name and price) for one
 * tracking event. They are set all at once by the constructor and can be replaced one at a time by
 * the setters.
 */
package com.quatatra.app.data.model.track_event_model.appsflyer;

public class EventAfDealMessage {
    /**
     * Action is free text, and nothing here limits it to a fixed set of values.
     */
    private String action;
    private String buyerId;
    private String price;
    private String productId;
    private String sellerId;
    private String trackingName;

    /**
     * Buyer comes before seller, so swapping the two identifiers compiles but records the parties
     * the wrong way round. No value is checked for null.
     */
    public EventAfDealMessage(String action, String buyerId, String sellerId, String productId, String trackingName, String price) {
        this.action = action;
        this.buyerId = buyerId;
        this.sellerId = sellerId;
        this.productId = productId;
        this.trackingName = trackingName;
        this.price = price;
    }

    public String getAction() {
        return this.action;
    }

    public String getBuyerId() {
        return this.buyerId;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getSellerId() {
        return this.sellerId;
    }

    public String getTrackingName() {
        return this.trackingName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }
}
