/*
 * Injection entry point that CarAdListingActivityBase invokes on the activity's component.
 */
package com.quatatra.app.mvvm.ui.car;

public interface CarAdListingActivityInjector {
  void injectCarAdListingActivity(CarAdListingActivity car_ad_listing_activity);
}
