/*
 * Groups a FilterType for each of width, length and square feet, each holding the filterScreen and
 * listingScreen flags. The fields come from the JSON keys in @SerializedName, and any of them may
 * be null.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class FilterArea {

    @SerializedName("width")
    private FilterType width;

    @SerializedName("length")
    private FilterType length;

    @SerializedName("squareFeet")
    private FilterType squareFeet;

    /**
     * Stores the three references as passed, with no null checks.
     */
    public FilterArea(FilterType width, FilterType length, FilterType squareFeet) {
        this.width = width;
        this.length = length;
        this.squareFeet = squareFeet;
    }

    public final FilterType getLength() {
        return this.length;
    }

    public final FilterType getSquareFeet() {
        return this.squareFeet;
    }

    public final FilterType getWidth() {
        return this.width;
    }

    public final void setLength(FilterType filterType) {
        this.length = filterType;
    }

    public final void setSquareFeet(FilterType filterType) {
        this.squareFeet = filterType;
    }

    public final void setWidth(FilterType filterType) {
        this.width = filterType;
    }
}
