/*
 * Contract the dependency component implements to inject an AdListingActivity's fields.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

public interface AdListingActivityInjector {

    void injectActivity(AdListingActivity activity);
}
