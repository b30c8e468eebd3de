package com.quatatra.app.data.model.property;

import o9.c_2;

/**
 * Two nullable flags telling whether a filter appears on the filter screen and on the listing
 * screen.
 */
public final class FilterType {

    @c_2("filterScreen")
    private Boolean filterScreen;

    @c_2("listingScreen")
    private Boolean listingScreen;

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
