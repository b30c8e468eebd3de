/*
 * Holds ad settings read from serialized data: show intervals for several screens, request
 * intervals, a least value, an Android enable flag and starting version, ad unit ids per screen,
 * and the home placements and banner index. An instance comes either from Gson, matched on the
 * @SerializedName keys, or from the 14-argument constructor and setters. The constructor and
 * setters cover the same 14 fields. The two placement ids and the banner index have getters only,
 * so they reach an instance only through deserialization. Both the class and its accessors are
 * final, so no subclass can change how a value is read.
 */
package com.quatatra.app.data.model.facebook_audience_network;

import com.google.gson.annotations.SerializedName;

public final class FacebookAudienceNetwork {

    /**
     * Every int here reads as 0 and every String as null when its key is absent, and nothing in
     * this class checks ranges, so zero or negative intervals pass through unchanged.
     */
    @SerializedName("adsIntervalToShow")
    private int adsIntervalToShow;

    @SerializedName("adsIntervalInByCategoryToShow")
    private int adsIntervalInByCategoryToShow;

    @SerializedName("adsIntervalInPersonalizedToShow")
    private int adsIntervalInPersonalizedToShow;

    @SerializedName("adsIntervalInAdDetailToShow")
    private int adsIntervalInAdDetailToShow;

    @SerializedName("leastValueToShowFan")
    private int leastValueToShowFan;

    @SerializedName("adsIntervalToRequest")
    private int adsIntervalToRequest;

    /**
     * The home list's native and banner placements, and the position of the banner among the
     * virtual categories (-1 shows none).
     */
    @SerializedName("adsPlacementId")
    private String adsPlacementId;

    @SerializedName("bannerPlacementId")
    private String bannerPlacementId;

    @SerializedName("bannerIndexToShow")
    private int bannerIndexToShow;

    @SerializedName("categoryAdsIntervalToRequest")
    private int categoryAdsIntervalToRequest;

    /**
     * An absent enableAndroid key leaves this false, and fromVersionAndroid likewise falls back to
     * 0.
     */
    @SerializedName("enableAndroid")
    private boolean enableAndroid;

    @SerializedName("fromVersionAndroid")
    private int fromVersionAndroid;

    /**
     * Ad unit ids are stored and returned without any check for null or blank.
     */
    @SerializedName("androidHomeListingAdUnitId")
    private String androidHomeListingAdUnitId;

    @SerializedName("androidCategoryListingAdUnitId")
    private String androidCategoryListingAdUnitId;

    @SerializedName("androidAdDetailAdUnitId")
    private String androidAdDetailAdUnitId;

    @SerializedName("androidFavouriteAdUnitId")
    private String androidFavouriteAdUnitId;

    @SerializedName("androidSearchListingAdUnitId")
    private String androidSearchListingAdUnitId;

    /**
     * Parameter order differs from field order: the ad detail interval comes fourth, the least
     * value fifth, and the category request interval only after the general request interval. With
     * seven ints in a row, swapped arguments still compile, so match call sites by name. The class
     * has no no-argument constructor, and Gson does not run this one when deserializing, so fields
     * then come only from the keys.
     */
    public FacebookAudienceNetwork(final int adsIntervalToShow, final int adsIntervalInByCategoryToShow, final int adsIntervalInPersonalizedToShow,
                                   final int adsIntervalInAdDetailToShow, final int leastValueToShowFan, final int adsIntervalToRequest,
                                   final int categoryAdsIntervalToRequest, final boolean enableAndroid, final int fromVersionAndroid,
                                   final String androidHomeListingAdUnitId, final String androidCategoryListingAdUnitId, final String androidAdDetailAdUnitId,
                                   final String androidFavouriteAdUnitId, final String androidSearchListingAdUnitId) {
        this.adsIntervalToShow = adsIntervalToShow;
        this.adsIntervalInByCategoryToShow = adsIntervalInByCategoryToShow;
        this.adsIntervalInPersonalizedToShow = adsIntervalInPersonalizedToShow;
        this.adsIntervalInAdDetailToShow = adsIntervalInAdDetailToShow;
        this.leastValueToShowFan = leastValueToShowFan;
        this.adsIntervalToRequest = adsIntervalToRequest;
        this.categoryAdsIntervalToRequest = categoryAdsIntervalToRequest;
        this.enableAndroid = enableAndroid;
        this.fromVersionAndroid = fromVersionAndroid;
        this.androidHomeListingAdUnitId = androidHomeListingAdUnitId;
        this.androidCategoryListingAdUnitId = androidCategoryListingAdUnitId;
        this.androidAdDetailAdUnitId = androidAdDetailAdUnitId;
        this.androidFavouriteAdUnitId = androidFavouriteAdUnitId;
        this.androidSearchListingAdUnitId = androidSearchListingAdUnitId;
    }


    public final int getAdsIntervalInAdDetailToShow() {
        return adsIntervalInAdDetailToShow;
    }

    public final int getAdsIntervalInByCategoryToShow() {
        return adsIntervalInByCategoryToShow;
    }

    public final int getAdsIntervalInPersonalizedToShow() {
        return adsIntervalInPersonalizedToShow;
    }

    /**
     * The three placement getters have no setter. An instance built by the constructor returns
     * null, null and 0 here, and that 0 is not the -1 that shows none.
     */
    public final String getAdsPlacementId() {
        return this.adsPlacementId;
    }

    public final String getBannerPlacementId() {
        return this.bannerPlacementId;
    }

    public final int getBannerIndexToShow() {
        return this.bannerIndexToShow;
    }

    public final int getAdsIntervalToRequest() {
        return adsIntervalToRequest;
    }

    public final int getAdsIntervalToShow() {
        return adsIntervalToShow;
    }

    public final String getAndroidAdDetailAdUnitId() {
        return androidAdDetailAdUnitId;
    }

    public final String getAndroidCategoryListingAdUnitId() {
        return androidCategoryListingAdUnitId;
    }

    public final String getAndroidFavouriteAdUnitId() {
        return androidFavouriteAdUnitId;
    }

    public final String getAndroidHomeListingAdUnitId() {
        return androidHomeListingAdUnitId;
    }

    public final String getAndroidSearchListingAdUnitId() {
        return androidSearchListingAdUnitId;
    }

    public final int getCategoryAdsIntervalToRequest() {
        return categoryAdsIntervalToRequest;
    }

    /**
     * This getter uses a get prefix rather than is. Gson reads the field through its key and
     * ignores accessors, so the name does not affect deserialization.
     */
    public final boolean getEnableAndroid() { return enableAndroid; }

    public final int getFromVersionAndroid() { return fromVersionAndroid; }

    public final int getLeastValueToShowFan() {
        return leastValueToShowFan;
    }

    /**
     * Each setter overwrites one field with no check, and the instance is mutable, so any holder
     * of a shared reference sees the change at once.
     */
    public final void setAdsIntervalInAdDetailToShow(int adsIntervalInAdDetailToShow) {
        this.adsIntervalInAdDetailToShow = adsIntervalInAdDetailToShow;
    }

    public final void setAdsIntervalInByCategoryToShow(int adsIntervalInByCategoryToShow) {
        this.adsIntervalInByCategoryToShow = adsIntervalInByCategoryToShow;
    }

    public final void setAdsIntervalInPersonalizedToShow(int adsIntervalInPersonalizedToShow) {
        this.adsIntervalInPersonalizedToShow = adsIntervalInPersonalizedToShow;
    }

    public final void setAdsIntervalToRequest(int adsIntervalToRequest) {
        this.adsIntervalToRequest = adsIntervalToRequest;
    }

    public final void setAdsIntervalToShow(int adsIntervalToShow) {
        this.adsIntervalToShow = adsIntervalToShow;
    }

    public final void setAndroidAdDetailAdUnitId(String androidAdDetailAdUnitId) {
        this.androidAdDetailAdUnitId = androidAdDetailAdUnitId;
    }

    public final void setAndroidCategoryListingAdUnitId(String androidCategoryListingAdUnitId) {
        this.androidCategoryListingAdUnitId = androidCategoryListingAdUnitId;
    }

    public final void setAndroidFavouriteAdUnitId(String androidFavouriteAdUnitId) {
        this.androidFavouriteAdUnitId = androidFavouriteAdUnitId;
    }

    public final void setAndroidHomeListingAdUnitId(String androidHomeListingAdUnitId) {
        this.androidHomeListingAdUnitId = androidHomeListingAdUnitId;
    }

    public final void setAndroidSearchListingAdUnitId(String androidSearchListingAdUnitId) {
        this.androidSearchListingAdUnitId = androidSearchListingAdUnitId;
    }

    public final void setCategoryAdsIntervalToRequest(int categoryAdsIntervalToRequest) {
        this.categoryAdsIntervalToRequest = categoryAdsIntervalToRequest;
    }

    public final void setEnableAndroid(boolean enableAndroid) { this.enableAndroid = enableAndroid; }

    public final void setFromVersionAndroid(int fromVersionAndroid) { this.fromVersionAndroid = fromVersionAndroid; }

    public final void setLeastValueToShowFan(int leastValueToShowFan) {
        this.leastValueToShowFan = leastValueToShowFan;
    }
}
