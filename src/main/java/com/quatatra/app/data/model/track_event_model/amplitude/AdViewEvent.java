/*
 * Records the values that describe one ad being viewed. It holds the same fourteen text
 * descriptors as the delete and sold events, in the same order, plus a recommendationSource string
 * and two boolean flags. A caller supplies all seventeen values to the constructor, can replace
 * any of them with setters, and reads them back with getters; nothing is validated or derived.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class AdViewEvent {
    private String trackingName, usedNew, cityId, categoryId, subCategoryId, productId, carType, fashionType,
            price, categorySlug, subCategorySlug, carSubCategorySlug, propertyType, propertySellerType,
            recommendationSource;
    /**
     * The two flags are primitive booleans, so unlike the String fields they can never be null.
     * The constructor requires both, and there is no way to record an unknown state.
     */
    private boolean isPersonalizedAd, isBumpAd;

    /**
     * The two trailing boolean parameters are adjacent and share a type. A call ending (..., true,
     * false) marks the ad personalized and not bumped, while swapping them compiles and silently
     * records the opposite.
     */
    public AdViewEvent(String trackingName,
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
                       String propertySellerType,
                       String recommendationSource,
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
        // recommendationSource is stored as given, so null and an empty string remain distinct
        // values for whoever reads the event.
        this.recommendationSource = recommendationSource;
        this.isPersonalizedAd = isPersonalizedAd;
        this.isBumpAd = isBumpAd;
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

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final String getPropertySellerType() {
        return propertySellerType;
    }

    public final String getRecommendationSource() {
        return recommendationSource;
    }

    /**
     * Under JavaBeans naming, this getter and setPersonalizedAd describe a boolean property called
     * personalizedAd, not isPersonalizedAd. That matters to any tool that discovers properties by
     * accessor name.
     */
    public final boolean isPersonalizedAd() {
        return isPersonalizedAd;
    }

    public final boolean isBumpAd() {
        return isBumpAd;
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

    public final void setPropertySellerType(String propertySellerType) {
        this.propertySellerType = propertySellerType;
    }

    public final void setRecommendationSource(String recommendationSource) {
        this.recommendationSource = recommendationSource;
    }

    /**
     * The parameter name drops the is prefix but still writes the isPersonalizedAd field, and each
     * call overwrites the value passed to the constructor.
     */
    public final void setPersonalizedAd(boolean personalizedAd) {
        this.isPersonalizedAd = personalizedAd;
    }

    /**
     * isBumpAd follows the same pattern: the last value written, by the constructor or by this
     * setter, is the one isBumpAd() returns.
     */
    public final void setBumpAd(boolean bumpAd) {
        this.isBumpAd = bumpAd;
    }
}
