/*
 * Holds a free-text car brand, model, year and build type as strings, and passes them between
 * components as a Parcelable. writeToParcel writes the four strings in the order brand, model,
 * year, buildType, and CREATOR reads them back in that order straight into the constructor. Unlike
 * RejectReason, neither the constructor nor the setters check for null, so any field may be null
 * and still survive a parcel round trip.
 */
package com.quatatra.app.data.model.car_model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomCarBrand implements Parcelable {

   /**
    * The four readString calls map positionally to the constructor parameters, so reordering
    * either the reads or the writes would shift values between fields, for example putting the
    * model into brand.
    */
   public  static final Creator<CustomCarBrand> CREATOR = new Creator<CustomCarBrand>() {
        @Override
        public CustomCarBrand createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CustomCarBrand(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CustomCarBrand[] newArray(int size) {
            return new CustomCarBrand[size];
        }
    };

    private String brand;
    private String model;
    /**
     * The year is kept as a String, so it holds whatever text was supplied, with no numeric range
     * check.
     */
    private String year;
    private String buildType;

    public CustomCarBrand(String brand, String model, String year, String buildType) {
        this.brand = brand;
        this.model = model;
        this.year = year;
        this.buildType = buildType;
    }

    public int describeContents() {
        return 0;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getBuildType() {
        return this.buildType;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getYear() {
        return this.year;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Only the parcel is checked for null; a null field is written as a null string.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.brand);
        parcel.writeString(this.model);
        parcel.writeString(this.year);
        parcel.writeString(this.buildType);
    }
}
