/*
 * Holds area rules read from JSON through the @SerializedName keys: a MaxMin bound each for
 * length, width and square feet, plus flags for whether area is required overall, for sale or for
 * rent. It only stores values and checks nothing, so any field may be null, even after
 * construction.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class Area {

    @SerializedName("length")
    private MaxMin length;

    /**
     * Boxed Boolean, so a missing JSON key stays null instead of becoming false; unboxing a null
     * flag throws NullPointerException.
     */
    @SerializedName("required")
    private Boolean required;

    @SerializedName("saleRequired")
    private Boolean saleRequired;

    @SerializedName("rentRequired")
    private Boolean rentRequired;

    @SerializedName("squareFeet")
    private MaxMin squareFeet;

    @SerializedName("width")
    private MaxMin width;

    /**
     * Keeps each reference exactly as passed, with no null checks and no copy of the MaxMin
     * objects.
     */
    public Area(MaxMin length, Boolean required, Boolean saleRequired, Boolean rentRequired, MaxMin squareFeet, MaxMin width) {
        this.length = length;
        this.required = required;
        this.saleRequired = saleRequired;
        this.rentRequired = rentRequired;
        this.squareFeet = squareFeet;
        this.width = width;
    }

    public final MaxMin getLength() {
        return this.length;
    }

    public final Boolean getRentRequired() {
        return this.rentRequired;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final Boolean getSaleRequired() {
        return this.saleRequired;
    }

    public final MaxMin getSquareFeet() {
        return this.squareFeet;
    }

    public final MaxMin getWidth() {
        return this.width;
    }

    public final void setLength(MaxMin maxMin) {
        this.length = maxMin;
    }

    public final void setRentRequired(Boolean rentRequired) {
        this.rentRequired = rentRequired;
    }

    public final void setRequired(Boolean required) {
        this.required = required;
    }

    public final void setSaleRequired(Boolean saleRequired) {
        this.saleRequired = saleRequired;
    }

    public final void setSquareFeet(MaxMin maxMin) {
        this.squareFeet = maxMin;
    }

    public final void setWidth(MaxMin maxMin) {
        this.width = maxMin;
    }
}
