/*
 * Holds the fully qualified class name of AdListingViewModel as a constant string.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

public final class AdListingViewModelName {
    public static String getClassName() {
        return "com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel";
    }
}
