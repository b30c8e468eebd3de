/*
 * Collects the values that describe one newly inserted ad for a tracking call: sixteen text fields
 * plus two nested objects, an AdInsertProperty and a MotorbikeProperty. All of them are supplied
 * through one constructor, then read and replaced field by field. Unlike the delete, sold and view
 * events in this package, it has no carType, propertyType or propertySellerType slots, and
 * property details travel in the nested AdInsertProperty instead. Nothing is validated or
 * converted, so nulls and arbitrary strings pass straight through.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class AdInsertEvent {
    /**
     * brand and model sit beside customBrand and customModel as independent slots. No rule here
     * ties them together, so any combination is stored as given, including all four set or all
     * four null.
     */
    private String trackingName, usedNew, cityId, categoryId, subCategoryId, productId, fashionType,
            price, categorySlug, subCategorySlug, brand, customBrand, model, customModel,
            carSubCategorySlug, shareToFbOnOff;

    /**
     * The nested objects are held by reference, not copied. Calling a setter on the
     * AdInsertProperty after it has been handed in therefore also changes what getAdInsertProperty
     * later returns from this event.
     */
    private AdInsertProperty adInsertProperty;
    private MotorbikeProperty motorbikeProperty;

    /**
     * There are eighteen positional parameters and sixteen of them are Strings, so an argument in
     * the wrong slot compiles silently; brand and customBrand, for instance, are adjacent and easy
     * to swap. Either nested object may be passed as null, since the constructor stores it without
     * a check.
     */
    public AdInsertEvent(String trackingName,
                         String usedNew,
                         String cityId,
                         String categoryId,
                         String subCategoryId,
                         String productId,
                         String fashionType,
                         String price,
                         String categorySlug,
                         String subCategorySlug,
                         String brand,
                         String customBrand,
                         String model,
                         String customModel,
                         String carSubCategorySlug,
                         String shareToFbOnOff,
                         AdInsertProperty adInsertProperty,
                         MotorbikeProperty motorbikeProperty) {
        this.trackingName = trackingName;
        this.usedNew = usedNew;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.productId = productId;
        this.fashionType = fashionType;
        this.price = price;
        this.categorySlug = categorySlug;
        this.subCategorySlug = subCategorySlug;
        this.brand = brand;
        this.customBrand = customBrand;
        this.model = model;
        this.customModel = customModel;
        this.carSubCategorySlug = carSubCategorySlug;
        this.shareToFbOnOff = shareToFbOnOff;
        this.adInsertProperty = adInsertProperty;
        this.motorbikeProperty = motorbikeProperty;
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

    public final String getBrand() {
        return brand;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final String getCustomBrand() {
        return customBrand;
    }

    public final void setCustomBrand(String customBrand) {
        this.customBrand = customBrand;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getCustomModel() {
        return customModel;
    }

    public final void setCustomModel(String customModel) {
        this.customModel = customModel;
    }

    public final String getCarSubCategorySlug() {
        return carSubCategorySlug;
    }

    public final void setCarSubCategorySlug(String carSubCategorySlug) {
        this.carSubCategorySlug = carSubCategorySlug;
    }

    /**
     * The field is a String rather than a boolean, so this class imposes no fixed set of values on
     * it and returns the text exactly as stored.
     */
    public final String getShareToFbOnOff() {
        return shareToFbOnOff;
    }

    public final void setShareToFbOnOff(String shareToFbOnOff) {
        this.shareToFbOnOff = shareToFbOnOff;
    }

    public final AdInsertProperty getAdInsertProperty() {
        return adInsertProperty;
    }

    /**
     * Replacing the nested object swaps the whole reference, so the previous AdInsertProperty is
     * no longer reachable through this event. Other holders of that object keep their own
     * reference to it.
     */
    public final void setAdInsertProperty(AdInsertProperty adInsertProperty) {
        this.adInsertProperty = adInsertProperty;
    }

    public final MotorbikeProperty getMotorbikeProperty() {
        return motorbikeProperty;
    }

    public final void setMotorbikeProperty(MotorbikeProperty motorbikeProperty) {
        this.motorbikeProperty = motorbikeProperty;
    }

    /**
     * Together with the setters above, these let every one of the eighteen fields be overwritten
     * after construction, so the value read is always the last one stored.
     */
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
}
