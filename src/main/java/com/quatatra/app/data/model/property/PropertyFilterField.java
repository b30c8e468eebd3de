/*
 * Holds the filter settings for one property kind. Area and price use their own filter types,
 * floor is a MaxMin range, and bathroom, bedroom, region or state, seller type, township, hostel
 * type and room type are FilterType settings. Each field maps to the JSON key of its own name, and
 * those ten keys are the same as in PropertyTypeValidationField. Fields whose keys are absent from
 * the JSON stay null.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class PropertyFilterField {
    @SerializedName("area")
    private FilterArea area;
    @SerializedName("bathroom")
    private FilterType bathroom;
    @SerializedName("bedroom")
    private FilterType bedroom;
    @SerializedName("floor")
    private MaxMin floor;
    @SerializedName("hostelType")
    private FilterType hostelType;
    @SerializedName("price")
    private FilterPrice price;
    @SerializedName("regionOrState")
    private FilterType regionOrState;
    @SerializedName("roomType")
    private FilterType roomType;
    @SerializedName("sellerType")
    private FilterType sellerType;
    @SerializedName("township")
    private FilterType township;

    /**
     * Eight of the ten parameters are FilterType, so the compiler does not catch a swap. The order
     * is area, bathroom, bedroom, floor, price, regionOrState, sellerType, township, hostelType,
     * roomType, which differs from the field declarations.
     */
    public PropertyFilterField(FilterArea area, FilterType bathroom, FilterType bedroom, MaxMin floor, FilterPrice price, FilterType regionOrState, FilterType sellerType, FilterType township, FilterType hostelType, FilterType roomType) {
        this.area = area;
        this.bathroom = bathroom;
        this.bedroom = bedroom;
        this.floor = floor;
        this.price = price;
        this.regionOrState = regionOrState;
        this.sellerType = sellerType;
        this.township = township;
        this.hostelType = hostelType;
        this.roomType = roomType;
    }

    public final FilterArea getArea() {
        return this.area;
    }

    public final FilterType getBathroom() {
        return this.bathroom;
    }

    public final FilterType getBedroom() {
        return this.bedroom;
    }

    public final MaxMin getFloor() {
        return this.floor;
    }

    public final FilterType getHostelType() {
        return this.hostelType;
    }

    public final FilterPrice getPrice() {
        return this.price;
    }

    public final FilterType getRegionOrState() {
        return this.regionOrState;
    }

    public final FilterType getRoomType() {
        return this.roomType;
    }

    public final FilterType getSellerType() {
        return this.sellerType;
    }

    public final FilterType getTownship() {
        return this.township;
    }

    public final void setArea(FilterArea area) {
        this.area = area;
    }

    public final void setBathroom(FilterType bathroom) {
        this.bathroom = bathroom;
    }

    public final void setBedroom(FilterType bedroom) {
        this.bedroom = bedroom;
    }

    public final void setFloor(MaxMin floor) {
        this.floor = floor;
    }

    public final void setHostelType(FilterType hostelType) {
        this.hostelType = hostelType;
    }

    public final void setPrice(FilterPrice price) {
        this.price = price;
    }

    public final void setRegionOrState(FilterType regionOrState) {
        this.regionOrState = regionOrState;
    }

    public final void setRoomType(FilterType roomType) {
        this.roomType = roomType;
    }

    public final void setSellerType(FilterType sellerType) {
        this.sellerType = sellerType;
    }

    public final void setTownship(FilterType township) {
        this.township = township;
    }
}
