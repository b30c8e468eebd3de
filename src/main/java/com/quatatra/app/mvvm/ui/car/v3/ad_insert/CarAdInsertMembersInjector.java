/*
 * Fills a CarAdInsertActivity's fields from eight providers. The constructor only stores the
 * providers. injectMembers calls get on each one once and passes the value to a static setter that
 * writes directly to the activity, so those fields must stay accessible from this package. Several
 * setters store into fields whose names differ from the setter name, and injectEventTracker writes
 * one tracker into two fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter;
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker;
import com.quatatra.app.event_tracker.VerifyPhoneNumberFirebaseEventTracker;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import app.analytics.AdTracker;
import app.repository.ConfigRepository;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarAdInsertMembersInjector implements MembersInjector<CarAdInsertActivity> {
  /**
   * Supplies the AdTracker that injectRemoteConfig stores in activeInActiveAmplitudeEventTracker.
   */
  private final javax.inject.Provider<AdTracker> remoteConfigProvider;
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
  private final javax.inject.Provider<AdImageAdapter> imageHelperProvider;
  /**
   * Supplies the ConfigRepository that injectAppConfig stores in carAdInsertHelper.
   */
  private final javax.inject.Provider<ConfigRepository> appConfigProvider;
  private final javax.inject.Provider<CarSubCategoryAdapter> carSubCategoryAdapterProvider;
  private final javax.inject.Provider<FuelTypesAdapter> fuelTypesAdapterProvider;
  /**
   * This field and carConfigProviderProvider both supply AppPreferences from separate providers,
   * for carAdInsertManager and carConfigProvider.
   */
  private final javax.inject.Provider<AppPreferences> appSettingsProvider;
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  /**
   * appSettingsProvider and carConfigProviderProvider share a type and must be passed in this
   * order; swapping them still compiles but fills the wrong fields.
   */
  public CarAdInsertMembersInjector(javax.inject.Provider<AdTracker> remoteConfigProvider, javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider, javax.inject.Provider<AdImageAdapter> imageHelperProvider, javax.inject.Provider<ConfigRepository> appConfigProvider, javax.inject.Provider<CarSubCategoryAdapter> carSubCategoryAdapterProvider, javax.inject.Provider<FuelTypesAdapter> fuelTypesAdapterProvider, javax.inject.Provider<AppPreferences> appSettingsProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.carSubCategoryAdapterProvider = carSubCategoryAdapterProvider;
    this.fuelTypesAdapterProvider = fuelTypesAdapterProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  public static void injectRemoteConfig(CarAdInsertActivity instance, AdTracker remoteConfig) {
    // Stores the AdTracker in activeInActiveAmplitudeEventTracker.
    instance.activeInActiveAmplitudeEventTracker = remoteConfig;
  }

  public static void injectEventTracker(CarAdInsertActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
    // The same tracker object goes into both firebaseEventTracker and eventTracker, so after this
    // call both fields refer to one instance.
    instance.eventTracker = firebaseEventTracker;
  }

  public static void injectImageHelper(CarAdInsertActivity instance,
      AdImageAdapter imageHelper) {
    // Stores the AdImageAdapter in photosRecyclerViewAdapter.
    instance.photosRecyclerViewAdapter = imageHelper;
  }

  public static void injectAppConfig(CarAdInsertActivity instance, ConfigRepository appConfig) {
    // Stores the ConfigRepository in carAdInsertHelper.
    instance.carAdInsertHelper = appConfig;
  }

  public static void injectCarSubCategoryAdapter(CarAdInsertActivity instance,
      CarSubCategoryAdapter carSubCategoryAdapter) {
    // Stores the adapter in selectCarTypeAdapter.
    instance.selectCarTypeAdapter = carSubCategoryAdapter;
  }

  public static void injectFuelTypesAdapter(CarAdInsertActivity instance,
      FuelTypesAdapter fuelTypesAdapter) {
    // Stores the adapter in selectFuelTypeAdapter.
    instance.selectFuelTypeAdapter = fuelTypesAdapter;
  }

  public static void injectAppSettings(CarAdInsertActivity instance,
      AppPreferences appSettings) {
    // Stores the AppPreferences in carAdInsertManager.
    instance.carAdInsertManager = appSettings;
  }

  public static void injectCarConfigProvider(CarAdInsertActivity instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  public static void injectPurchaseExtraAdFirebaseEventTracker(CarAdInsertActivity instance,
      PurchaseExtraAdFirebaseEventTracker purchaseExtraAdFirebaseEventTracker) {
    instance.purchaseExtraAdFirebaseEventTracker = purchaseExtraAdFirebaseEventTracker;
  }

  public static void injectVerifyPhoneNumberFirebaseEventTracker(CarAdInsertActivity instance,
      VerifyPhoneNumberFirebaseEventTracker verifyPhoneNumberFirebaseEventTracker) {
    instance.verifyPhoneNumberFirebaseEventTracker = verifyPhoneNumberFirebaseEventTracker;
  }

  /**
   * Takes a PurchaseExtraAdAnalytics and stores it in adInsertHelper.
   */
  public static void injectAdInsertHelper(CarAdInsertActivity instance, app.analytics.PurchaseExtraAdAnalytics adInsertHelper) {
    instance.adInsertHelper = adInsertHelper;
  }

  /**
   * Takes a ForceVerifyAnalytics and stores it in priceHelper.
   */
  public static void injectPriceHelper(CarAdInsertActivity instance, app.analytics.ForceVerifyAnalytics priceHelper) {
    instance.priceHelper = priceHelper;
  }

  /**
   * Stores an AdImageAdapter in adInsertNavigator, a different field from
   * photosRecyclerViewAdapter.
   */
  public static void injectAdInsertNavigator(CarAdInsertActivity instance, AdImageAdapter adInsertNavigator) {
    instance.adInsertNavigator = adInsertNavigator;
  }

  /**
   * Fetches one value from each of the eight providers, in field order. The gets run on every
   * call, so injecting the same activity twice fetches again and overwrites the fields.
   */
  @Override
  public void injectMembers(CarAdInsertActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectEventTracker(instance, firebaseEventTrackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectCarSubCategoryAdapter(instance, carSubCategoryAdapterProvider.get());
    injectFuelTypesAdapter(instance, fuelTypesAdapterProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
