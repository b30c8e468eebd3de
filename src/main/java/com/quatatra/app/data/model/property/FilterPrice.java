/*
 * Holds price filter settings read from JSON: the filterScreen and listingScreen flags, as in
 * FilterType, and three lists of Long values, one general and one each for rent and sale. It is a
 * mutable holder with no validation, so any field can be null.
 */
package com.quatatra.app.data.model.property;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class FilterPrice {

    @SerializedName("filterScreen")
    private Boolean filterScreen;

    @SerializedName("listingScreen")
    private Boolean listingScreen;

    /**
     * Long elements can hold amounts above Integer.MAX_VALUE. The lists are kept by reference, so
     * a change made through a getter's result shows up in this object.
     */
    @SerializedName("rentValue")
    private List<Long> rentValue;

    @SerializedName("saleValue")
    private List<Long> saleValue;

    @SerializedName("value")
    private List<Long> value;

    public FilterPrice(Boolean filterScreen, Boolean listingScreen, List<Long> rentValue, List<Long> saleValue, List<Long> value) {
        this.filterScreen = filterScreen;
        this.listingScreen = listingScreen;
        this.rentValue = rentValue;
        this.saleValue = saleValue;
        this.value = value;
    }

    public final Boolean getFilterScreen() {
        return this.filterScreen;
    }

    public final Boolean getListingScreen() {
        return this.listingScreen;
    }

    public final List<Long> getRentValue() {
        return this.rentValue;
    }

    public final List<Long> getSaleValue() {
        return this.saleValue;
    }

    public final List<Long> getValue() {
        return this.value;
    }

    public final void setFilterScreen(Boolean filterScreen) {
        this.filterScreen = filterScreen;
    }

    public final void setListingScreen(Boolean listingScreen) {
        this.listingScreen = listingScreen;
    }

    public final void setRentValue(List<Long> list) {
        this.rentValue = list;
    }

    public final void setSaleValue(List<Long> list) {
        this.saleValue = list;
    }

    public final void setValue(List<Long> list) {
        this.value = list;
    }
}
