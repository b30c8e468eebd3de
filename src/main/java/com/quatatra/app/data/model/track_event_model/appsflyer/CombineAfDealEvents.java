/*
 * Holds seven string values for one tracking event, all filled together by the constructor. Each
 * value can then be read or replaced on its own through its getter and setter.
 */
package com.quatatra.app.data.model.track_event_model.appsflyer;

public final class CombineAfDealEvents {
    private String adId;
    private String categoryId;
    private String cityId;
    /**
     * Price is kept as text and never parsed here, so its format is whatever the caller supplies.
     */
    private String price;
    private String subCategoryId;
    private String trackingName;
    private String usedNew;

    /**
     * The arguments come in a different order from the field declarations, and all seven are
     * Strings, so swapping two at a call site still compiles. No argument is checked, so any of
     * them may be null.
     */
    public CombineAfDealEvents(String usedNew, String cityId, String categoryId, String subCategoryId, String adId, String trackingName, String price) {
        this.usedNew = usedNew;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.adId = adId;
        this.trackingName = trackingName;
        this.price = price;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSubCategoryId() {
        return this.subCategoryId;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }

    public final String getUsedNew() {
        return this.usedNew;
    }

    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public final void setUsedNew(String usedNew) {
        this.usedNew = usedNew;
    }
}
