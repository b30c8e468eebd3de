/*
 * Bundles the parameters of one ad listing query: the search index, paging by cursor or page,
 * location, categories, price range, blocked users and free text, plus optional clothing and car
 * attributes. Each constructor fills only the fields of one kind of query. Everything else keeps
 * Java defaults (null for objects, 0 for numbers) until a Lombok setter changes it. algoliaIndex,
 * blockedUserIds and searchQuery have hand-written getters and Lombok setters, and the other
 * fields get both from Lombok.
 */
package com.quatatra.app.data.repository_implementaion.model;

import com.quatatra.app.data.model.VirtualCategoriesModel;

import lombok.Getter;
import lombok.Setter;

public class GetAdsFilter {

    @Setter private String algoliaIndex;
    @Getter @Setter private String userId;
    @Getter @Setter private VirtualCategoriesModel.VirtualCategoryModel virtualCategoryModel;
    @Getter @Setter private int page;
    @Getter @Setter private String cursor;
    @Getter @Setter private int regionId;
    @Getter @Setter private int cityId;
    @Getter @Setter private int[] categoryIds;
    @Getter @Setter private int subCategoryId;
    @Getter @Setter private double minAmount;
    @Getter @Setter private double maxAmount;
    @Setter private String[] blockedUserIds;
    @Setter private String searchQuery;

    /**
     * isPreLoved is an int, so an unset value reads as 0, while shoeSize is a Float and stays null
     * when unset.
     */
    @Getter @Setter private int isPreLoved;
    @Getter @Setter private String clotheSize;
    @Getter @Setter private Float shoeSize;
    @Getter @Setter private String itemType;

    @Getter @Setter private String carBrandId;
    @Getter @Setter private String carModelId;
    @Getter @Setter private int productionYear;
    @Getter @Setter private String carType;


    /**
     * Base search query; the clothing, car, user, virtual-category and page fields stay at their
     * defaults.
     */
    public GetAdsFilter(String index, String cursor, int regionId, int cityId, int[] categoryIds, int subCategoryId, double minAmount, double maxAmount, String[] blockedUserIds, String searchQuery) {
        algoliaIndex = index;
        this.cursor = cursor;
        this.regionId = regionId;
        this.cityId = cityId;
        this.categoryIds = categoryIds;
        this.subCategoryId = subCategoryId;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.blockedUserIds = blockedUserIds;
        this.searchQuery = searchQuery;
    }

    /**
     * Base query plus clothing attributes; here isPreLoved comes right after searchQuery.
     */
    public GetAdsFilter(String index, String cursor, int regionId, int cityId, int[] categoryIds, int subCategoryId, double minAmount,
                        double maxAmount, String[] blockedUserIds, String searchQuery, int isPreLoved, String clotheSize, Float shoeSize, String itemType) {
        algoliaIndex = index;
        this.cursor = cursor;
        this.regionId = regionId;
        this.cityId = cityId;
        this.categoryIds = categoryIds;
        this.subCategoryId = subCategoryId;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.blockedUserIds = blockedUserIds;
        this.searchQuery = searchQuery;
        this.isPreLoved = isPreLoved;
        this.clotheSize = clotheSize;
        this.shoeSize = shoeSize;
        this.itemType = itemType;
    }

    /**
     * Base query plus car attributes; here isPreLoved comes after productionYear, unlike in the
     * clothing constructor, and since both are int, swapped arguments still compile.
     */
    public GetAdsFilter(String algoliaIndex, String cursor, int regionId, int cityId, int[] categoryIds, int
            subCategoryId, double minAmount, double maxAmount, String[] blockedUserIds
            , String searchQuery, String carBrandId, String carModelId, int productionYear
            , int isPreLoved, String carType) {
        this.algoliaIndex = algoliaIndex;
        this.cursor = cursor;
        this.regionId = regionId;
        this.cityId = cityId;
        this.categoryIds = categoryIds;
        this.subCategoryId = subCategoryId;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.blockedUserIds = blockedUserIds;
        this.searchQuery = searchQuery;
        this.carBrandId = carBrandId;
        this.carModelId = carModelId;
        this.productionYear = productionYear;
        this.isPreLoved = isPreLoved;
        this.carType = carType;
    }

    /**
     * Virtual category query paged by page number; cursor, location, categories and price stay at
     * their defaults.
     */
    public GetAdsFilter(String algoliaIndex, VirtualCategoriesModel.VirtualCategoryModel virtualCategoryModel, int pageNumber) {
        this.algoliaIndex = algoliaIndex;
        this.virtualCategoryModel = virtualCategoryModel;
        page = pageNumber;
    }

    /**
     * Query for one user's ads paged by cursor; algoliaIndex stays null.
     */
    public GetAdsFilter(String userId, String cursor) {
        this.cursor = cursor;
        this.userId = userId;
    }

    public String[] getBlockedUserIds() {
        return blockedUserIds;
    }

    public String getAlgoliaIndex() {
        return algoliaIndex;
    }


    public String getSearchQuery() {
        return searchQuery;
    }
}
