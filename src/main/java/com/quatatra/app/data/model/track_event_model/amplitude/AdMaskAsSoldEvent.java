/*
 * Carries the sixteen text values reported when an ad is marked sold. The first fourteen are the
 * same ad descriptors that AdDeleteEvent holds, in the same constructor order, followed by source
 * and soldOutPlace. Values enter through the constructor, can each be replaced by a setter, and
 * are read back unchanged by getters; no field is checked, parsed or defaulted.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class AdMaskAsSoldEvent {
    /**
     * price and the ids are Strings, so a value such as "0" or "" is stored as text and is never
     * compared or converted here.
     */
    private String trackingName, usedNew, cityId, categoryId, subCategoryId, productId, carType, fashionType,
            price, categorySlug, subCategorySlug, carSubCategorySlug, propertyType, propertySellerType,
            source, soldOutPlace;

    /**
     * With sixteen String parameters in a row, the compiler cannot catch misordering. The last
     * two, source and soldOutPlace, are adjacent, and swapping them silently stores each value
     * under the other name.
     */
    public AdMaskAsSoldEvent(String trackingName,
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
                             String source,
                             String soldOutPlace) {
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
        // These assignments copy references only, and Strings are immutable, so later changes made
        // elsewhere cannot alter these values; only the setters can.
        this.propertyType = propertyType;
        this.propertySellerType = propertySellerType;
        this.source = source;
        this.soldOutPlace = soldOutPlace;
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

    /**
     * Returns whatever was last stored, including null if null was passed in or set.
     */
    public final String getPropertySellerType() {
        return propertySellerType;
    }

    public final String getSource() {
        return source;
    }

    public final String getSoldOutPlace() {
        return soldOutPlace;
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

    /**
     * source and soldOutPlace are the two fields this event adds over AdDeleteEvent. Both are
     * plain text, and this class allows any value for them.
     */
    public final void setSource(String source) {
        this.source = source;
    }

    /**
     * As with every other field, this setter lets one instance be adjusted after construction.
     * Code that reuses an event must therefore reset each slot it does not want carried over.
     */
    public final void setSoldOutPlace(String soldOutPlace) {
        this.soldOutPlace = soldOutPlace;
    }
}
