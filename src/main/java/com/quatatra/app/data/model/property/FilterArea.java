package com.quatatra.app.data.model.property;

import o9.c_2;

/**
 * Filter visibility for each area dimension; a null FilterType means that dimension carries no
 * screen settings.
 */
public final class FilterArea {

    @c_2("width")
    private FilterType width;

    @c_2("length")
    private FilterType length;

    @c_2("squareFeet")
    private FilterType squareFeet;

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
