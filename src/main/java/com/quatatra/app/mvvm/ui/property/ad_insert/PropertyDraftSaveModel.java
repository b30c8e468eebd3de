/*
 * Holds a property ad draft as a mutable value object with eighteen nullable fields, each with a
 * getter and a setter. The fields cover photos, category and type choices, region, floor, rooms,
 * size, title, seller, price, currency and description. The no-argument constructor builds an
 * all-null draft through the masked constructor; the full constructor sets every field as given.
 * equals and hashCode compare and hash all eighteen fields in the same order, and toString prints
 * them all.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import com.quatatra.app.mvvm.data.model.property.Floor;
import com.quatatra.app.mvvm.data.model.property.HostelType;
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory;
import com.quatatra.app.mvvm.data.model.property.PropertyType;
import com.quatatra.app.mvvm.data.model.property.Regions;
import com.quatatra.app.mvvm.data.model.property.RoomType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PropertyDraftSaveModel {
    /**
     * Photo entries as strings. The list is stored as given, not copied, so later changes to the
     * caller's list show here and in equals and hashCode.
     */
    private List<String> photoList;
    /**
     * subCategory, propertyType, region, floor, hostelType and roomType hold whole model objects,
     * so a draft's equality and hash depend on those classes' own equals and hashCode.
     */
    private PropertySubCategory subCategory;
    private PropertyType propertyType;
    private Regions region;
    private Floor floor;
    /**
     * Boxed Integers, so null is a legal value; equals compares them by value through
     * Intrinsics.areEqual.
     */
    private Integer bedroom;
    private Integer bathroom;
    /**
     * The size fields are Strings and compare as text in equals, so "10" and "10.0" count as
     * different.
     */
    private String measuredAreaType;
    private String width;
    private String length;
    private String squareFeet;
    private HostelType hostelType;
    private RoomType roomType;
    /**
     * Free-text fields; no length or format rule is enforced here.
     */
    private String adTitle;
    private String sellerType;
    /**
     * Price is also a String and compares as text; currencyCode is kept in its own field.
     */
    private String price;
    private String currencyCode;
    private String description;

    public final String getAdTitle() {
        return this.adTitle;
    }

    /**
     * Every setter accepts null, so any field can be cleared back to its empty-draft state.
     */
    public final void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public final Integer getBathroom() {
        return this.bathroom;
    }

    public final void setBathroom(Integer bathroom) {
        this.bathroom = bathroom;
    }

    public final Integer getBedroom() {
        return this.bedroom;
    }

    public final void setBedroom(Integer bedroom) {
        this.bedroom = bedroom;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Floor getFloor() {
        return this.floor;
    }

    public final void setFloor(Floor floor) {
        this.floor = floor;
    }

    public final HostelType getHostelType() {
        return this.hostelType;
    }

    public final void setHostelType(HostelType hostelType) {
        this.hostelType = hostelType;
    }

    public final String getLength() {
        return this.length;
    }

    public final void setLength(String length) {
        this.length = length;
    }

    public final String getMeasuredAreaType() {
        return this.measuredAreaType;
    }

    public final void setMeasuredAreaType(String measuredAreaType) {
        this.measuredAreaType = measuredAreaType;
    }

    public final List<String> getPhotoList() {
        return this.photoList;
    }

    public final void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final PropertyType getPropertyType() {
        return this.propertyType;
    }

    public final void setPropertyType(PropertyType propertyType) {
        this.propertyType = propertyType;
    }

    public final Regions getRegion() {
        return this.region;
    }

    public final void setRegion(Regions region) {
        this.region = region;
    }

    public final RoomType getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    public final String getSellerType() {
        return this.sellerType;
    }

    public final void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public final String getSquareFeet() {
        return this.squareFeet;
    }

    public final void setSquareFeet(String squareFeet) {
        this.squareFeet = squareFeet;
    }

    public final PropertySubCategory getSubCategory() {
        return this.subCategory;
    }

    public final void setSubCategory(PropertySubCategory subCategory) {
        this.subCategory = subCategory;
    }

    public final String getWidth() {
        return this.width;
    }

    public final void setWidth(String width) {
        this.width = width;
    }

    /**
     * Stores each argument as given, with no checks; any of them may be null.
     */
    public PropertyDraftSaveModel(List<String> photoList, PropertySubCategory subCategory, PropertyType propertyType, Regions region, Floor floor, Integer bedroom, Integer bathroom, String measuredAreaType, String width, String length, String squareFeet, HostelType hostelType, RoomType roomType, String adTitle, String sellerType, String price, String currencyCode, String description) {
        super();
        this.photoList = photoList;
        this.subCategory = subCategory;
        this.propertyType = propertyType;
        this.region = region;
        this.floor = floor;
        this.bedroom = bedroom;
        this.bathroom = bathroom;
        this.measuredAreaType = measuredAreaType;
        this.width = width;
        this.length = length;
        this.squareFeet = squareFeet;
        this.hostelType = hostelType;
        this.roomType = roomType;
        this.adTitle = adTitle;
        this.sellerType = sellerType;
        this.price = price;
        this.currencyCode = currencyCode;
        this.description = description;
    }

    /**
     * Gives an empty draft, equal to any other empty draft, with a hashCode of 0.
     */
    public PropertyDraftSaveModel() {
        // 262143 is 2^18 − 1, which sets all eighteen mask bits from 1 to 131072, so every field
        // ends up null whatever was passed.
        this((List) null, (PropertySubCategory) null, (PropertyType) null, (Regions) null, (Floor) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (HostelType) null, (RoomType) null, (String) null, (String) null, (String) null, (String) null, (String) null, 262143, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as "null", and photoList
        // prints through the list's own toString.
        return "PropertyDraftSaveModel(photoList=" + this.photoList + ", subCategory=" + this.subCategory + ", propertyType=" + this.propertyType + ", region=" + this.region + ", floor=" + this.floor + ", bedroom=" + this.bedroom + ", bathroom=" + this.bathroom + ", measuredAreaType=" + this.measuredAreaType + ", width=" + this.width + ", length=" + this.length + ", squareFeet=" + this.squareFeet + ", hostelType=" + this.hostelType + ", roomType=" + this.roomType + ", adTitle=" + this.adTitle + ", sellerType=" + this.sellerType + ", price=" + this.price + ", currencyCode=" + this.currencyCode + ", description=" + this.description + ")";
    }

    @Override
    public int hashCode() {
        // Polynomial hash in base 31 over the eighteen fields, with null counted as 0. For
        // example, if only description is set, to "a", the result is "a".hashCode() = 97. A
        // non-null photoList alone is multiplied by 31 seventeen times, with int overflow wrapping
        // around. Because the hash reads mutable fields, changing a field after the object goes
        // into a HashSet or becomes a HashMap key leaves it filed under its old hash.
        int result = (this.photoList == null ? 0 : this.photoList.hashCode()) * 31;
        result = (result + (this.subCategory == null ? 0 : this.subCategory.hashCode())) * 31;
        result = (result + (this.propertyType == null ? 0 : this.propertyType.hashCode())) * 31;
        result = (result + (this.region == null ? 0 : this.region.hashCode())) * 31;
        result = (result + (this.floor == null ? 0 : this.floor.hashCode())) * 31;
        result = (result + (this.bedroom == null ? 0 : this.bedroom.hashCode())) * 31;
        result = (result + (this.bathroom == null ? 0 : this.bathroom.hashCode())) * 31;
        result = (result + (this.measuredAreaType == null ? 0 : this.measuredAreaType.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.length == null ? 0 : this.length.hashCode())) * 31;
        result = (result + (this.squareFeet == null ? 0 : this.squareFeet.hashCode())) * 31;
        result = (result + (this.hostelType == null ? 0 : this.hostelType.hashCode())) * 31;
        result = (result + (this.roomType == null ? 0 : this.roomType.hashCode())) * 31;
        result = (result + (this.adTitle == null ? 0 : this.adTitle.hashCode())) * 31;
        result = (result + (this.sellerType == null ? 0 : this.sellerType.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        result = (result + (this.currencyCode == null ? 0 : this.currencyCode.hashCode())) * 31;
        return result + (this.description == null ? 0 : this.description.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be a
        // PropertyDraftSaveModel, so a null other returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof PropertyDraftSaveModel)) {
            return false;
        } else {
            PropertyDraftSaveModel model = (PropertyDraftSaveModel)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on this
            // object's field.
            if (!Intrinsics.areEqual(this.photoList, model.photoList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subCategory, model.subCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.propertyType, model.propertyType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.region, model.region)) {
                return false;
            } else if (!Intrinsics.areEqual(this.floor, model.floor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bedroom, model.bedroom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bathroom, model.bathroom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.measuredAreaType, model.measuredAreaType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.width, model.width)) {
                return false;
            } else if (!Intrinsics.areEqual(this.length, model.length)) {
                return false;
            } else if (!Intrinsics.areEqual(this.squareFeet, model.squareFeet)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostelType, model.hostelType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roomType, model.roomType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adTitle, model.adTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sellerType, model.sellerType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, model.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencyCode, model.currencyCode)) {
                return false;
            } else {
                // The last field's comparison is the result, since every earlier field has
                // matched.
                return Intrinsics.areEqual(this.description, model.description);
            }
        }
    }

    // Each set bit in mask replaces the matching argument with null.
    public PropertyDraftSaveModel(List photoList, PropertySubCategory subCategory, PropertyType propertyType, Regions region, Floor floor, Integer bedroom, Integer bathroom, String measuredAreaType, String width, String length, String squareFeet, HostelType hostelType, RoomType roomType, String adTitle, String sellerType, String price, String currencyCode, String description, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask, with value 2^k, guards the k-th argument in declaration order, from
        // photoList at 1 to description at 131072. For example, mask 48 (16 + 32) nulls floor and
        // bedroom and keeps the rest. The marker argument is never read; it only gives this
        // constructor a signature of its own.
        this((mask & 1) != 0 ? null : photoList,
                (mask & 2) != 0 ? null : subCategory,
                (mask & 4) != 0 ? null : propertyType,
                (mask & 8) != 0 ? null : region,
                (mask & 16) != 0 ? null : floor,
                (mask & 32) != 0 ? null : bedroom,
                (mask & 64) != 0 ? null : bathroom,
                (mask & 128) != 0 ? null : measuredAreaType,
                (mask & 256) != 0 ? null : width,
                (mask & 512) != 0 ? null : length,
                (mask & 1024) != 0 ? null : squareFeet,
                (mask & 2048) != 0 ? null : hostelType,
                (mask & 4096) != 0 ? null : roomType,
                (mask & 8192) != 0 ? null : adTitle,
                (mask & 16384) != 0 ? null : sellerType,
                (mask & 32768) != 0 ? null : price,
                (mask & 65536) != 0 ? null : currencyCode,
                (mask & 131072) != 0 ? null : description);
    }
}
