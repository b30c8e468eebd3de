/*
 * Fills five fields of a QuataTraProListingActivity from five providers: two list adapters, an
 * event tracker, a LoveAdManager and an AppPreferences. Each static inject method assigns one
 * field. injectMembers calls them in the order car adapter, tracker, manager, property adapter,
 * preferences, asking every provider once per call.
 */
package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingRecyclerViewAdapter;

import app.settings.LoveAdManager;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class QuataTraProListingActivity_MembersInjector implements MembersInjector<QuataTraProListingActivity> {
  private final javax.inject.Provider<BuyCarListingRecyclerViewAdapter> adapterProvider;
  private final javax.inject.Provider<PropertyListingRecyclerViewAdapter> propertyAdapterProvider;
  private final javax.inject.Provider<AmplitudeEventTracker> trackerProvider;
  private final javax.inject.Provider<LoveAdManager> managerProvider;
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  /**
   * Parameters arrive as car adapter, tracker, manager, property adapter, preferences, which is
   * not the field order. Each is stored under its matching field, so callers must pass them in
   * this parameter order.
   */
  public QuataTraProListingActivity_MembersInjector(javax.inject.Provider<BuyCarListingRecyclerViewAdapter> adapterProvider, javax.inject.Provider<AmplitudeEventTracker> trackerProvider, javax.inject.Provider<LoveAdManager> managerProvider, javax.inject.Provider<PropertyListingRecyclerViewAdapter> propertyAdapterProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.adapterProvider = adapterProvider;
    this.propertyAdapterProvider = propertyAdapterProvider;
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  /**
   * A static setter like this one lets a caller fill a single field from an instance already in
   * hand, without a provider.
   */
  public static void injectCarListingDependency(QuataTraProListingActivity instance,
      BuyCarListingRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectListingDependency(QuataTraProListingActivity instance,
      AmplitudeEventTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Assigns the LoveAdManager to the activity field named favoriteRepository.
   */
  public static void injectFilterDependency(QuataTraProListingActivity instance, LoveAdManager manager) {
    instance.favoriteRepository = manager;
  }

  public static void injectListingFilter(QuataTraProListingActivity instance,
      PropertyListingRecyclerViewAdapter adapter) {
    instance.propertyAdapter = adapter;
  }

  public static void injectCarConfigProvider(QuataTraProListingActivity instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  @Override
  public void injectMembers(QuataTraProListingActivity instance) {
    // Each get() runs here, so an exception while creating a dependency stops injectMembers and
    // leaves the later fields unset.
    injectCarListingDependency(instance, adapterProvider.get());
    injectListingDependency(instance, trackerProvider.get());
    injectFilterDependency(instance, managerProvider.get());
    injectListingFilter(instance, propertyAdapterProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
