/*
 * Holds the validation rules for one property kind, stored per kind in PropertyValidation.
 * Bathroom, bedroom and floor are MaxMin ranges, area and price use the Area and Price types, and
 * region or state, seller type, township, hostel type and room type each carry a
 * PropertyRequiredField with required flags and value lists. The ten JSON keys are the same as in
 * PropertyFilterField, so one key name indexes both filter and validation settings. Absent keys
 * leave fields null.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class PropertyTypeValidationField {
    @SerializedName("area")
    private Area area;
    @SerializedName("bathroom")
    private MaxMin bathroom;
    @SerializedName("bedroom")
    private MaxMin bedroom;
    @SerializedName("floor")
    private MaxMin floor;
    @SerializedName("hostelType")
    private PropertyRequiredField hostelType;
    @SerializedName("price")
    private Price price;
    @SerializedName("regionOrState")
    private PropertyRequiredField regionOrState;
    @SerializedName("roomType")
    private PropertyRequiredField roomType;
    @SerializedName("sellerType")
    private PropertyRequiredField sellerType;
    @SerializedName("township")
    private PropertyRequiredField township;

    /**
     * Five parameters share PropertyRequiredField and three share MaxMin, so a swapped argument
     * still compiles. The order is area, bathroom, bedroom, floor, price, regionOrState,
     * sellerType, township, hostelType, roomType.
     */
    public PropertyTypeValidationField(Area area, MaxMin bathroom, MaxMin bedroom, MaxMin floor, Price price, PropertyRequiredField regionOrState, PropertyRequiredField sellerType, PropertyRequiredField township, PropertyRequiredField hostelType, PropertyRequiredField roomType) {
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

    public final Area getArea() {
        return this.area;
    }

    public final MaxMin getBathroom() {
        return this.bathroom;
    }

    public final MaxMin getBedroom() {
        return this.bedroom;
    }

    public final MaxMin getFloor() {
        return this.floor;
    }

    public final PropertyRequiredField getHostelType() {
        return this.hostelType;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final PropertyRequiredField getRegionOrState() {
        return this.regionOrState;
    }

    public final PropertyRequiredField getRoomType() {
        return this.roomType;
    }

    public final PropertyRequiredField getSellerType() {
        return this.sellerType;
    }

    public final PropertyRequiredField getTownship() {
        return this.township;
    }

    public final void setArea(Area area) {
        this.area = area;
    }

    public final void setBathroom(MaxMin bathroom) {
        this.bathroom = bathroom;
    }

    public final void setBedroom(MaxMin bedroom) {
        this.bedroom = bedroom;
    }

    public final void setFloor(MaxMin floor) {
        this.floor = floor;
    }

    public final void setHostelType(PropertyRequiredField hostelType) {
        this.hostelType = hostelType;
    }

    public final void setPrice(Price price) {
        this.price = price;
    }

    public final void setRegionOrState(PropertyRequiredField regionOrState) {
        this.regionOrState = regionOrState;
    }

    public final void setRoomType(PropertyRequiredField roomType) {
        this.roomType = roomType;
    }

    public final void setSellerType(PropertyRequiredField sellerType) {
        this.sellerType = sellerType;
    }

    public final void setTownship(PropertyRequiredField township) {
        this.township = township;
    }
}
