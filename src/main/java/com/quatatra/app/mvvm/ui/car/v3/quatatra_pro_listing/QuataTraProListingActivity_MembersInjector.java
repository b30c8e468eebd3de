package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingRecyclerViewAdapter;

import app.settings.LoveAdManager;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so the target fields on the activity must not be private.
 */
public final class QuataTraProListingActivity_MembersInjector implements MembersInjector<QuataTraProListingActivity> {
  public static void injectCarListingDependency(QuataTraProListingActivity instance,
      BuyCarListingRecyclerViewAdapter adapter) {
    instance.carListingAdapter = adapter;
  }

  public static void injectListingDependency(QuataTraProListingActivity instance,
      AmplitudeEventTracker tracker) {
    instance.analyticsTracker = tracker;
  }

  /**
   * The method names do not match the field types they set; go by the parameter type when wiring.
   */
  public static void injectFilterDependency(QuataTraProListingActivity instance, LoveAdManager manager) {
    instance.loveAdManager = manager;
  }

  public static void injectListingFilter(QuataTraProListingActivity instance,
      PropertyListingRecyclerViewAdapter adapter) {
    instance.propertyListingAdapter = adapter;
  }
}
