/*
 * Holds the fourteen text values that describe one deleted ad for a tracking call. The caller
 * fills every slot through the constructor, can overwrite any slot later with its setter, and
 * reads each value back with a getter. No step validates, trims or converts a value, so whatever
 * string or null goes in is exactly what comes out.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class AdDeleteEvent {
    /**
     * Every slot is a String, including price and the ids. A price such as "1,500" or "1500.00" is
     * kept exactly as passed, so any numeric form must be produced before construction.
     */
    private String trackingName, usedNew, cityId, categoryId, subCategoryId, productId, carType, fashionType,
            price, categorySlug, subCategorySlug, carSubCategorySlug, propertyType, propertySellerType;

    /**
     * All fourteen parameters share the String type, so the compiler cannot catch arguments given
     * in the wrong order. For example, passing the subcategory id where categoryId is expected
     * stores it in the category slot without complaint, so callers must follow this exact order.
     */
    public AdDeleteEvent(String trackingName,
                         String usedNew,
                         String cityId,
                         String categoryId,
                         String subCategoryId,
                         String productId,
                         String carType,
                         String fashionType,
                         String price,
                         String categorySlug,
                         String subCategorySlug,
                         String carSubCategorySlug,
                         String propertyType,
                         String propertySellerType) {
        this.trackingName = trackingName;
        this.usedNew = usedNew;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.productId = productId;
        this.carType = carType;
        this.fashionType = fashionType;
        this.price = price;
        this.categorySlug = categorySlug;
        this.subCategorySlug = subCategorySlug;
        this.carSubCategorySlug = carSubCategorySlug;
        this.propertyType = propertyType;
        this.propertySellerType = propertySellerType;
    }

    public final String getTrackingName() {
        return trackingName;
    }

    public final String getUsedNew() {
        return usedNew;
    }

    public final String getCityId() {
        return cityId;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getSubCategoryId() {
        return subCategoryId;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getCarType() {
        return carType;
    }

    public final String getFashionType() {
        return fashionType;
    }

    /**
     * Returns the stored text unparsed, so a null or empty value given at construction or through
     * setPrice comes back unchanged.
     */
    public final String getPrice() {
        return price;
    }

    public final String getCategorySlug() {
        return categorySlug;
    }

    public final String getSubCategorySlug() {
        return subCategorySlug;
    }

    public final String getCarSubCategorySlug() {
        return carSubCategorySlug;
    }

    public final String getPropertyType() {
        return propertyType;
    }

    /**
     * Like every other field here, propertyType can be replaced after construction, so one
     * instance can be adjusted before it is read.
     */
    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final String getPropertySellerType() {
        return propertySellerType;
    }

    public final void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public final void setUsedNew(String usedNew) {
        this.usedNew = usedNew;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setCarType(String carType) {
        this.carType = carType;
    }

    public final void setFashionType(String fashionType) {
        this.fashionType = fashionType;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public final void setSubCategorySlug(String subCategorySlug) {
        this.subCategorySlug = subCategorySlug;
    }

    public final void setCarSubCategorySlug(String carSubCategorySlug) {
        this.carSubCategorySlug = carSubCategorySlug;
    }

    /**
     * The value returned by each getter is whatever the last constructor or setter call stored.
     * Code that reuses one instance for several deletions must reset every slot it does not want
     * carried over.
     */
    public final void setPropertySellerType(String propertySellerType) {
        this.propertySellerType = propertySellerType;
    }
}
