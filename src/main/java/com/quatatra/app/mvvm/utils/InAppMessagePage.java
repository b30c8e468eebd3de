/*
 * Page identifiers, each constant paired with the string getPage returns, e.g. AD_DETAIL gives
 * "ad-details".
 */
package com.quatatra.app.mvvm.utils;

public enum InAppMessagePage {
    HOME("home"),
    CATEGORY_LISTING("ad-listing-by-category"),
    SEARCH_AD_LISTING("ad-listing-by-search"),
    PERSONALIZED("ad-listing-by-personalized"),
    AD_DETAIL("ad-details"),
    PROFILE("user-profile"),
    CHAT("chat");
    
    private final String page;

    private InAppMessagePage(String page) {
        this.page = page;
    }

    public final String getPage() {
        return this.page;
    }
}
