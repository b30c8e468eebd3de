/*
 * Declares the call the component uses to inject a QuataTraProListingActivity.
 */
package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

public interface QuataTraProListingInjector {
  void injectActivity(QuataTraProListingActivity activity) ;
}
