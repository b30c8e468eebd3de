/*
 * Describes one viewed list of ads rather than a single ad. Instead of a product id and a price,
 * it holds the search keyword and a minimum and maximum price, alongside the shared city, category
 * and type descriptors and a nested PropertyEvent. All fourteen values come in through the
 * constructor and each can be replaced by its setter; nothing is checked or converted.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class AdViewListEvent {
    /**
     * minimumPrice and maximumPrice are Strings, so no ordering between them is enforced. A
     * minimum of "500" with a maximum of "100" is stored as given, and either bound can be null or
     * empty.
     */
    private String trackingName, usedNew, cityId, categoryId, subCategoryId, keyword, carType, fashionType,
            categorySlug, subCategorySlug, carSubCategorySlug, minimumPrice, maximumPrice;

    /**
     * Held by reference, so changes made to the PropertyEvent object after it is passed in also
     * show up through getPropertyEvent.
     */
    private PropertyEvent propertyEvent;

    /**
     * Thirteen String parameters come before the PropertyEvent. minimumPrice and maximumPrice are
     * adjacent, so reversing them compiles and silently swaps the bounds. The PropertyEvent may be
     * null, since it is stored without a check.
     */
    public AdViewListEvent(String trackingName,
                           String usedNew,
                           String cityId,
                           String categoryId,
                           String subCategoryId,
                           String keyword,
                           String carType,
                           String fashionType,
                           String categorySlug,
                           String subCategorySlug,
                           String carSubCategorySlug,
                           String minimumPrice,
                           String maximumPrice,
                           PropertyEvent propertyEvent) {
        this.trackingName = trackingName;
        this.usedNew = usedNew;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.keyword = keyword;
        this.carType = carType;
        this.fashionType = fashionType;
        this.categorySlug = categorySlug;
        this.subCategorySlug = subCategorySlug;
        this.carSubCategorySlug = carSubCategorySlug;
        this.minimumPrice = minimumPrice;
        this.maximumPrice = maximumPrice;
        this.propertyEvent = propertyEvent;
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

    /**
     * Returns the keyword exactly as stored, with no trimming or case change, so " shoes" and
     * "shoes" stay different values.
     */
    public final String getKeyword() {
        return keyword;
    }

    public final String getCarType() {
        return carType;
    }

    public final String getFashionType() {
        return fashionType;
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

    public final String getMinimumPrice() {
        return minimumPrice;
    }

    public final void setMinimumPrice(String minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public final String getMaximumPrice() {
        return maximumPrice;
    }

    public final void setMaximumPrice(String maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public final PropertyEvent getPropertyEvent() {
        return propertyEvent;
    }

    /**
     * Replacing the reference detaches this event from the previous PropertyEvent, and the older
     * object itself is left unchanged.
     */
    public final void setPropertyEvent(PropertyEvent propertyEvent) {
        this.propertyEvent = propertyEvent;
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

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setCarType(String carType) {
        this.carType = carType;
    }

    public final void setFashionType(String fashionType) {
        this.fashionType = fashionType;
    }

    public final void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public final void setSubCategorySlug(String subCategorySlug) {
        this.subCategorySlug = subCategorySlug;
    }

    /**
     * Like every other field, carSubCategorySlug can be overwritten after construction, so the
     * value read is the one most recently stored.
     */
    public final void setCarSubCategorySlug(String carSubCategorySlug) {
        this.carSubCategorySlug = carSubCategorySlug;
    }
}
