/*
 * Bundles six string values about a posted ad and its seller for one tracking event. The two
 * constructors differ only in whether trackingName is filled, and every field stays mutable
 * through its setter.
 */
package com.quatatra.app.data.model.track_event_model.appsflyer;

public class EventAfAdInsert {
    private String categoryId;
    private String name;
    /**
     * The phone number and the name are stored as given, without any format or null check.
     */
    private String phoneNumber;
    private String price;
    private String sellerId;
    private String trackingName;

    /**
     * This form leaves trackingName null until setTrackingName is called, so readers of
     * getTrackingName must handle null when it was used.
     */
    public EventAfAdInsert(String categoryId, String sellerId, String price, String name, String phoneNumber) {
        this.categoryId = categoryId;
        this.sellerId = sellerId;
        this.price = price;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Takes the same argument order as the five-argument form, with trackingName added last.
     */
    public EventAfAdInsert(String categoryId, String sellerId, String price, String name, String phoneNumber, String trackingName) {
        this.categoryId = categoryId;
        this.sellerId = sellerId;
        this.price = price;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.trackingName = trackingName;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSellerId() {
        return this.sellerId;
    }

    public String getTrackingName() {
        return this.trackingName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }
}
