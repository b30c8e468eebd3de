/*
 * Holds nine string attributes of a listing. The constructor sets them all, and each has its own
 * getter and setter. These are the listing fields it shares with DealEvents, without the car,
 * fashion and property fields or the ad values. Values are stored and returned exactly as given,
 * with no checks or conversion.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class OfferEvent {

    private String price;
    private String productId;
    private String categorySlug;
    private String subCategorySlug;
    private String subCategoryId;
    private String trackingName;
    private String usedNew;
    private String cityId;
    private String categoryId;

    /**
     * The parameter order differs from the field list: price comes seventh, after productId,
     * rather than first. Because every parameter is a String, a misplaced argument still compiles
     * and lands in the wrong field.
     */
    public OfferEvent(
            String trackingName,
            String usedNew,
            String cityId,
            String categoryId,
            String subCategoryId,
            String productId,
            String price,
            String categorySlug,
            String subCategorySlug) {
        this.trackingName = trackingName;
        this.usedNew = usedNew;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.productId = productId;
        this.price = price;
        this.categorySlug = categorySlug;
        this.subCategorySlug = subCategorySlug;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategorySlug() {
        return this.categorySlug;
    }

    public final String getCityId() {
        return this.cityId;
    }

    /**
     * Returns the price as unparsed text; nothing here ensures it holds a number.
     */
    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getSubCategoryId() {
        return this.subCategoryId;
    }

    public final String getSubCategorySlug() {
        return this.subCategorySlug;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }

    public final String getUsedNew() {
        return this.usedNew;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final void setSubCategorySlug(String subCategorySlug) {
        this.subCategorySlug = subCategorySlug;
    }

    /**
     * Changes only this field; the other eight keep their constructor or previously set values.
     */
    public final void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public final void setUsedNew(String usedNew) {
        this.usedNew = usedNew;
    }
}
