/*
 * Holds the attributes of one listing as plain mutable values. A seventeen-argument constructor
 * fills every field at once, and a getter and setter pair then reads or overwrites each field. No
 * method validates, parses or converts anything, so whatever strings or nulls the caller passes
 * come back unchanged. Fifteen fields are strings, including the price and the recommended-ad
 * value, and only the personalized-ad and bump-ad values are booleans. Nothing is static, so each
 * instance changes only through its own setters.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class DealEvents {

    /**
     * Kept as text exactly as given; nothing here parses it, so a value such as "1500.00" is never
     * turned into a number.
     */
    private String price;
    private String productId;
    private String categorySlug;
    private String subCategorySlug;
    private String subCategoryId;
    private String trackingName;
    private String usedNew;
    private String cityId;
    private String categoryId;
    private String carType;
    private String carSubCategorySlug;
    private String fashionType;
    private String propertyType;
    private String propertySellerType;
    private boolean isPersonalizedAd;
    private boolean isBumpAd;
    /**
     * Unlike the two flags above, this is a String, so it can hold null or any text rather than
     * only true or false. Its getter still uses the boolean-style is prefix.
     */
    private String isRecommendedAd;

    /**
     * Parameters run in a different order from the field declarations: trackingName is first,
     * price ninth, carSubCategorySlug twelfth, and the two booleans come last after
     * isRecommendedAd. Because fifteen of them are Strings, swapping two positional arguments
     * still compiles and puts the values into the wrong fields.
     */
    public DealEvents(
            String trackingName, String usedNew, String cityId, String categoryId,
            String subCategoryId, String productId, String carType, String fashionType,
            String price, String categorySlug, String subCategorySlug, String carSubCategorySlug,
            String propertyType, String propertySellerType,
            String isRecommendedAd,
            boolean isPersonalizedAd,
            boolean isBumpAd) {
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
        this.isRecommendedAd = isRecommendedAd;
        this.isPersonalizedAd = isPersonalizedAd;
        this.isBumpAd = isBumpAd;
    }

    public final String getCarSubCategorySlug() {
        return carSubCategorySlug;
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

    public final boolean isBumpAd() {
        return this.isBumpAd;
    }

    public final boolean isPersonalizedAd() {
        return this.isPersonalizedAd;
    }

    /**
     * Returns the raw String rather than a boolean, so callers that test it must compare text and
     * allow for null.
     */
    public final String isRecommendedAd() {
        return this.isRecommendedAd;
    }

    /**
     * The setters for the three ad values drop the is prefix: setBumpAd, setPersonalizedAd and
     * setRecommendedAd pair with the is-named getters.
     */
    public final void setBumpAd(boolean isBumpAd) {
        this.isBumpAd = isBumpAd;
    }

    public final void setCarSubCategorySlug(String carSubCategorySlug) {
        this.carSubCategorySlug = carSubCategorySlug;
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

    public final void setPersonalizedAd(boolean isPersonalizedAd) {
        this.isPersonalizedAd = isPersonalizedAd;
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

    public final void setRecommendedAd(String isRecommendedAd) {
        this.isRecommendedAd = isRecommendedAd;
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

    /**
     * Replaces only this field; every other value set by the constructor or an earlier setter
     * stays as it was.
     */
    public final void setUsedNew(String usedNew) {
        this.usedNew = usedNew;
    }

}
