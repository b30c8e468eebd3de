/*
 * Pairs a list of MotorbikeBrand entries with a Year range, read by Gson from the JSON keys brand
 * and year. Both are plain settable references that may be null.
 */
package com.quatatra.app.mvvm.data.model.motorbike;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Motorbike {
    @SerializedName("brand")
    private List<MotorbikeBrand> brand;
    @SerializedName("year")
    private Year year;

    public Motorbike(List<MotorbikeBrand> brand, Year year) {
        this.brand = brand;
        this.year = year;
    }

    public final List<MotorbikeBrand> getBrand() {
        return this.brand;
    }

    public final Year getYear() {
        return this.year;
    }

    public final void setBrand(List<MotorbikeBrand> brand) {
        this.brand = brand;
    }

    public final void setYear(Year year) {
        this.year = year;
    }
}
