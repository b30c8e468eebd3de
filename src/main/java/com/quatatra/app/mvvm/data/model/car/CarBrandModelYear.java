/*
 * Holds one vehicle's brand, model, custom names, manufactured year and build type as eight
 * nullable, mutable strings, and implements Parcelable so the object can travel inside an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the nested Creator reads them back
 * in that same order through the eight-argument constructor, so the two sequences must change
 * together. Any field can be replaced later through its setter. No method checks the values, so
 * empty or null strings pass through unchanged.
 */
package com.quatatra.app.mvvm.data.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CarBrandModelYear implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<CarBrandModelYear> CREATOR = new CarBrandModelYear.Creator();
    private String brandId;
    private String brandName;
    private String modelId;
    private String modelName;
    private String customBrandName;
    private String customModelName;
    /**
     * Kept as a string rather than a number, so nothing here parses or validates the year.
     */
    private String manufacturedYear;
    private String buildType;

    public CarBrandModelYear(
            String brandId, String brandName, String modelId, String modelName,
            String customBrandName, String customModelName, String manufacturedYear, String buildType) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.modelId = modelId;
        this.modelName = modelName;
        this.customBrandName = customBrandName;
        this.customModelName = customModelName;
        this.manufacturedYear = manufacturedYear;
        this.buildType = buildType;
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public CarBrandModelYear(String brandId, String brandName, String modelId, String modelName, String customBrandName, String customModelName, String manufacturedYear, String buildType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 has bits 1 and 4 set, so brandId and modelId become null while the other
        // six arguments pass through.
        this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName, (mask & 4) != 0 ? null : modelId, (mask & 8) != 0 ? null : modelName, (mask & 16) != 0 ? null : customBrandName, (mask & 32) != 0 ? null : customModelName, (mask & 64) != 0 ? null : manufacturedYear, (mask & 128) != 0 ? null : buildType);
    }

    public CarBrandModelYear() {
        // 255 sets all eight low bits, so every field starts null whatever arguments are passed
        // alongside it.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the parcelled contents, which matches writeToParcel
        // writing only strings.
        return 0;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getBuildType() {
        return this.buildType;
    }

    public final String getCustomBrandName() {
        return this.customBrandName;
    }

    public final String getCustomModelName() {
        return this.customModelName;
    }

    public final String getManufacturedYear() {
        return this.manufacturedYear;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public final void setCustomBrandName(String customBrandName) {
        this.customBrandName = customBrandName;
    }

    public final void setCustomModelName(String customModelName) {
        this.customModelName = customModelName;
    }

    public final void setManufacturedYear(String manufacturedYear) {
        this.manufacturedYear = manufacturedYear;
    }

    public final void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each writeString call appends one entry, even for null, so the read side can count on
        // exactly eight strings in this order.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.brandId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.modelId);
        parcel.writeString(this.modelName);
        parcel.writeString(this.customBrandName);
        parcel.writeString(this.customModelName);
        parcel.writeString(this.manufacturedYear);
        parcel.writeString(this.buildType);
    }

    public static final class Creator implements Parcelable.Creator<CarBrandModelYear> {
        @Override
        public final CarBrandModelYear createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the eight readString calls consume the
            // entries in the order writeToParcel wrote them. Reordering the constructor parameters
            // without changing writeToParcel would shift values into the wrong fields.
            return new CarBrandModelYear(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CarBrandModelYear[] newArray(int size) {
            return new CarBrandModelYear[size];
        }
    }
}
