/*
 * One entry of the value lists in MaxMin, holding two required names (nameEn, nameMm) and an
 * optional hostel type, bathroom flag, and counts of persons, bathrooms, bedrooms and floor, each
 * mapped to a JSON key by @SerializedName. Only the two names are checked for null, both in the
 * constructor and in their setters.
 */
package com.quatatra.app.data.model.property;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CommonValue {

    @SerializedName("nameEn")
    private String nameEn;

    @SerializedName("nameMm")
    private String nameMm;

    @SerializedName("hostelType")
    private String hostelType;

    @SerializedName("withBathroom")
    private Boolean withBathroom;

    /**
     * The counts are boxed Integer, so an absent key stays null rather than reading as 0; unboxing
     * one without a check throws NullPointerException.
     */
    @SerializedName("personCount")
    private Integer personCount;

    @SerializedName("bathroom")
    private Integer bathroom;

    @SerializedName("bedroom")
    private Integer bedroom;

    @SerializedName("floor")
    private Integer floor;

    /**
     * nameEn and nameMm must be non-null, or Intrinsics.checkNotNullParameter throws before any
     * field is set; the other six arguments may be null. Gson cannot call a constructor that needs
     * arguments, so objects it builds skip these checks and can hold null names.
     */
    public CommonValue(String nameEn, String nameMm, String hostelType, Boolean withBathroom, Integer personCount, Integer bathroom, Integer bedroom, Integer floor) {
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameMm, "nameMm");
        this.nameEn = nameEn;
        this.nameMm = nameMm;
        this.hostelType = hostelType;
        this.withBathroom = withBathroom;
        this.personCount = personCount;
        this.bathroom = bathroom;
        this.bedroom = bedroom;
        this.floor = floor;
    }

    public final Integer getBathroom() {
        return this.bathroom;
    }

    public final Integer getBedroom() {
        return this.bedroom;
    }

    public final Integer getFloor() {
        return this.floor;
    }

    public final String getHostelType() {
        return this.hostelType;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final String getNameMm() {
        return this.nameMm;
    }

    public final Integer getPersonCount() {
        return this.personCount;
    }

    public final Boolean getWithBathroom() {
        return this.withBathroom;
    }

    public final void setBathroom(Integer bathroom) {
        this.bathroom = bathroom;
    }

    public final void setBedroom(Integer bedroom) {
        this.bedroom = bedroom;
    }

    public final void setFloor(Integer floor) {
        this.floor = floor;
    }

    public final void setHostelType(String hostelType) {
        this.hostelType = hostelType;
    }

    /**
     * A null argument throws an exception that names the parameter "<set-?>", so a name set
     * through this method is never null.
     */
    public final void setNameEn(String nameEn) {
        Intrinsics.checkNotNullParameter(nameEn, "<set-?>");
        this.nameEn = nameEn;
    }

    public final void setNameMm(String nameMm) {
        Intrinsics.checkNotNullParameter(nameMm, "<set-?>");
        this.nameMm = nameMm;
    }

    public final void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public final void setWithBathroom(Boolean withBathroom) {
        this.withBathroom = withBathroom;
    }
}
