/*
 * Fills the two fields of a CarAdListingV3Activity. injectMembers takes one value from each stored
 * provider and writes it through the matching static method. The static methods may also be used
 * alone to set one field.
 */
package com.quatatra.app.mvvm.ui.car.v3;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarAdListingV3Activity_MembersInjector implements MembersInjector<CarAdListingV3Activity> {
  private final javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider;
  /**
   * Supplies AppPreferences, which injectCarConfigProvider stores in the activity's
   * carConfigProvider field.
   */
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  public CarAdListingV3Activity_MembersInjector(javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  public static void injectEventTracker(CarAdListingV3Activity instance, FirebaseEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectCarConfigProvider(CarAdListingV3Activity instance, AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  @Override
  public void injectMembers(CarAdListingV3Activity instance) {
    // Each injection calls get() again on both providers, so whether instances are shared follows
    // the bindings behind them.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
