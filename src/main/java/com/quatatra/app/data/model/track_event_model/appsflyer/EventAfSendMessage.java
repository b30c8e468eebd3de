/*
 * Holds one tracking event's values: a Boolean used flag plus six strings for city, category,
 * subcategory, product, tracking name and price. All are set by the constructor and are mutable
 * afterwards.
 */
package com.quatatra.app.data.model.track_event_model.appsflyer;

public class EventAfSendMessage {
    private String categoryId;
    private String cityId;
    private String price;
    private String productId;
    /**
     * Spelled subcategoryId with a lower-case c, unlike subCategoryId in CombineAfDealEvents.
     */
    private String subcategoryId;
    private String trackingName;
    /**
     * A boxed Boolean, so it has three states (true, false or null), unlike the String usedNew in
     * CombineAfDealEvents.
     */
    private Boolean used;

    /**
     * Follows CombineAfDealEvents' constructor order, with a Boolean first and productId where
     * that class takes adId.
     */
    public EventAfSendMessage(Boolean used, String cityId, String categoryId, String subcategoryId, String productId, String trackingName, String price) {
        this.used = used;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;
        this.productId = productId;
        this.trackingName = trackingName;
        this.price = price;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getSubcategoryId() {
        return this.subcategoryId;
    }

    public String getTrackingName() {
        return this.trackingName;
    }

    /**
     * May return null, and unboxing a null result into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean getUsed() {
        return this.used;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }
}
