/*
 * Holds the attributes of a listing together with a user id as plain mutable strings. The
 * fourteen-argument constructor sets every field, and a matching getter and setter reads or
 * replaces each one afterwards. It carries the same listing fields as DealEvents, minus the car
 * sub-category slug and the three ad values, and adds userId. Nothing is validated or converted,
 * so nulls and arbitrary text are stored and returned as given.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class DealFavouriteAndCommentEvent {

    private String price;
    private String productId;
    private String categorySlug;
    private String subCategorySlug;
    private String subCategoryId;
    /**
     * The only field here that DealEvents lacks; it is a String like the rest and is never checked
     * for presence.
     */
    private String userId;
    private String trackingName;
    private String usedNew;
    private String cityId;
    private String categoryId;
    private String carType;
    private String fashionType;
    private String propertyType;
    private String propertySellerType;

    /**
     * All fourteen parameters are Strings, so the compiler cannot catch swapped arguments. userId
     * is twelfth, between subCategorySlug and propertyType, which is the position where the
     * DealEvents constructor takes carSubCategorySlug. Copying a call from one constructor to the
     * other can therefore shift values silently.
     */
    public DealFavouriteAndCommentEvent(
            String trackingName,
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
            String userId,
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
        this.userId = userId;
        this.propertyType = propertyType;
        this.propertySellerType = propertySellerType;
    }


    public final String getCarType() {
        return this.carType;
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

    public final String getFashionType() {
        return this.fashionType;
    }

    /**
     * Returns the price text unparsed, so any numeric handling is left to the caller.
     */
    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getPropertySellerType() {
        return this.propertySellerType;
    }

    public final String getPropertyType() {
        return this.propertyType;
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

    public final String getUserId() {
        return this.userId;
    }

    public final void setCarType(String carType) {
        this.carType = carType;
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

    public final void setFashionType(String fashionType) {
        this.fashionType = fashionType;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setPropertySellerType(String propertySellerType) {
        this.propertySellerType = propertySellerType;
    }

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final void setSubCategorySlug(String subCategorySlug) {
        this.subCategorySlug = subCategorySlug;
    }

    public final void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public final void setUsedNew(String usedNew) {
        this.usedNew = usedNew;
    }

    /**
     * Changes only the user id; the listing fields set earlier keep their values.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
