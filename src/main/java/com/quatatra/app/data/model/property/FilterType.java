/*
 * Pairs two nullable flags, filterScreen and listingScreen, read from the JSON keys of the same
 * names; FilterArea holds one per dimension.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class FilterType {

    @SerializedName("filterScreen")
    private Boolean filterScreen;

    @SerializedName("listingScreen")
    private Boolean listingScreen;

    /**
     * Both arguments may be null, and unboxing a null flag throws NullPointerException.
     */
    public FilterType(Boolean filterScreen, Boolean listingScreen) {
        this.filterScreen = filterScreen;
        this.listingScreen = listingScreen;
    }

    public final Boolean getFilterScreen() {
        return this.filterScreen;
    }

    public final Boolean getListingScreen() {
        return this.listingScreen;
    }

    public final void setFilterScreen(Boolean filterScreen) {
        this.filterScreen = filterScreen;
    }

    public final void setListingScreen(Boolean listingScreen) {
        this.listingScreen = listingScreen;
    }
}
