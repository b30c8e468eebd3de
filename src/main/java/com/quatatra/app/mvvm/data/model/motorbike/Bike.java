/*
 * Holds a motorbike's brand and model, given as ids or custom names, plus its production year.
 * Gson maps the fields by their JSON names, and the class can be passed through an Android Parcel.
 * writeToParcel stores the four strings, then the year as a presence flag followed by its value.
 * The nested Creator reads them back in the same order into the five-argument constructor. The
 * productionYear field maps to the JSON key year.
 */
package com.quatatra.app.mvvm.data.model.motorbike;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Bike implements Parcelable {
    /**
     * Android finds this field by its public static name when a Bike is unparcelled.
     */
    public static final Parcelable.Creator<Bike> CREATOR = new Bike.Creator();
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("customBrandName")
    private String customBrandName;
    @SerializedName("customModelName")
    private String customModelName;
    @SerializedName("modelId")
    private String modelId;
    @SerializedName("year")
    private Integer productionYear;

    public Bike(String customBrandName, String customModelName, String brandId, String modelId, Integer productionYear) {
        this.customBrandName = customBrandName;
        this.customModelName = customModelName;
        this.brandId = brandId;
        this.modelId = modelId;
        this.productionYear = productionYear;
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public Bike(String customBrandName, String customModelName, String brandId, String modelId, Integer productionYear, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 is customBrandName, 2 customModelName, 4 brandId, 8
        // modelId and 16 productionYear. Mask 12 nulls only the two ids.
        this((mask & 1) != 0 ? null : customBrandName, (mask & 2) != 0 ? null : customModelName, (mask & 4) != 0 ? null : brandId, (mask & 8) != 0 ? null : modelId, (mask & 16) != 0 ? null : productionYear);
    }

    public Bike() {
        // 31 is five set bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getCustomBrandName() {
        return this.customBrandName;
    }

    public final String getCustomModelName() {
        return this.customModelName;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final Integer getProductionYear() {
        return this.productionYear;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setCustomBrandName(String customBrandName) {
        this.customBrandName = customBrandName;
    }

    public final void setCustomModelName(String customModelName) {
        this.customModelName = customModelName;
    }

    public final void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public final void setProductionYear(Integer productionYear) {
        this.productionYear = productionYear;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.customBrandName);
        parcel.writeString(this.customModelName);
        parcel.writeString(this.brandId);
        parcel.writeString(this.modelId);
        // Nullable year: a 0/1 presence flag, followed by the value when present.
        Integer year = this.productionYear;
        if (year == null) {
            parcel.writeInt(0);
            // Returning here skips the value, so a null year takes one int in the parcel and a set
            // year takes two.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(year.intValue());
    }

    public static final class Creator implements Parcelable.Creator<Bike> {
        @Override
        public final Bike createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the four strings are read before the flag,
            // matching the write order. A flag of 0 yields null without reading further, and any
            // other flag reads the year next. For example, a parcel holding 1 then 7 gives a
            // productionYear of 7.
            return new Bike(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Bike[] newArray(int size) {
            return new Bike[size];
        }
    }
}
