package com.quatatra.app.mvvm.ui.ad_listing;

import sd.a_2;

import wc.d_2;

public final class AdListingViewModelKeyProvider implements a_2 {
    /**
     * Key derived from the view model's class name; it changes whenever that name changes.
     */
    public static String getViewModelKey() {
        return d_2.d(AdListingViewModelName.getClassName());
    }
}
