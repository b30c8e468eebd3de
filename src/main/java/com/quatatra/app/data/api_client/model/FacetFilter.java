/*
 * Mutable set of search criteria that CommonAPIClient turns into Algolia facet filters; it does no
 * checking of its own, and each getter returns the stored value or array as is. Object fields mean
 * "not set" when null. regionId, cityId, subCategoryId and productionYear count as unset when 0 or
 * below, which is also their default.
 */
package com.quatatra.app.data.api_client.model;

public class FacetFilter {
    private int regionId;
    private int cityId;
    private String searchQuery;
    private String carType;
    private String carBrandId;
    private String carModelId;
    private int productionYear;
    private String numericFilter;
    private String itemType;
    /**
     * categories form one OR group and each excludeCategories entry excludes one category. Both
     * arrays are kept by reference, so changing one after setting it changes the next query.
     */
    private int[] categories;
    private String clotheSize;
    /**
     * Boxed so that null means no shoe size; getAlgoliaAdsWithCategory prints it with
     * Float.toString, so 38.5f gives "size:38.5".
     */
    private Float shoeSize;
    private int[] excludeCategories;
    private int subCategoryId;
    /**
     * Read only as 1 (true) or 0 (false), so the default 0 asks for isPreloved:false; only a value
     * such as -1 leaves the condition out.
     */
    private int isPreLoved;

    /**
     * Passed unchanged to the Algolia browse call along with indexName, searchQuery and
     * numericFilter; a null value is passed on as null.
     */
    private String cursor;

    private String adStatus;

    private String indexName;

    /**
     * Each id becomes its own "-createdBy.objectId:" exclusion entry.
     */
    private String[] blockedUserIds;

    public String getAdStatus() {
        return adStatus;
    }

    public String[] getBlockedUserIds() {
        return blockedUserIds;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarType() {
        return carType;
    }

    public int[] getCategories() {
        return categories;
    }

    public int getCityId() {
        return cityId;
    }

    public String getClotheSize() {
        return clotheSize;
    }

    public String getCursor() {
        return cursor;
    }

    public int[] getExcludeCategories() {
        return excludeCategories;
    }

    public String getIndexName() {
        return indexName;
    }

    public int getIsPreLoved() {
        return isPreLoved;
    }

    public String getItemType() {
        return itemType;
    }

    public String getNumericFilter() {
        return numericFilter;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public Float getShoeSize() {
        return shoeSize;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public void setBlockedUserIds(String[] blockedUserIds) {
        this.blockedUserIds = blockedUserIds;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCategories(int[] categories) {
        this.categories = categories;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClotheSize(String clotheSize) {
        this.clotheSize = clotheSize;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setExcludeCategories(int[] excludeCategories) {
        this.excludeCategories = excludeCategories;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setIsPreLoved(int isPreLoved) {
        this.isPreLoved = isPreLoved;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setNumericFilter(String numericFilter) {
        this.numericFilter = numericFilter;
    }

    public void setProductionYear(int productionYear) {
        this.productionYear = productionYear;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setShoeSize(Float shoeSize) {
        this.shoeSize = shoeSize;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }


}
