/*
 * Declares the one method through which an AdListingActivity gets its fields filled.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

public interface AdListingActivity_GeneratedInjector {
  void injectAdListingActivity(AdListingActivity adListingActivity);
}
