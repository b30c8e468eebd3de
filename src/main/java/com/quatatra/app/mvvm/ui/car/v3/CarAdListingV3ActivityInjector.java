/*
 * Injection entry point that CarAdListingV3ActivityBase invokes on the activity's component.
 */
package com.quatatra.app.mvvm.ui.car.v3;

public interface CarAdListingV3ActivityInjector {
  void injectCarAdListingV3Activity(CarAdListingV3Activity car_ad_listingV3_activity);
}
