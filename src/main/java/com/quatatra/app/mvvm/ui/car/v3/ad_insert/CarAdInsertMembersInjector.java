package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import com.quatatra.app.mvvm.ui.ad_insert.AdPhotoManager;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import app.analytics.AdTracker;
import core.AppConfig;
import core.AppSettings;

import app.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Static setters write the activity's fields directly, with no null checks.
 */
public final class CarAdInsertMembersInjector implements MembersInjector<CarAdInsertActivity> {
  /**
   * The name remoteConfig is kept as it stands, although the type is AdTracker.
   */
  public static void injectRemoteConfig(CarAdInsertActivity instance, AdTracker remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectEventTracker(CarAdInsertActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectImageHelper(CarAdInsertActivity instance,
      AdPhotoManager imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectAppConfig(CarAdInsertActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCarSubCategoryAdapter(CarAdInsertActivity instance,
      CarSubCategoryAdapter carSubCategoryAdapter) {
    instance.carSubCategoryAdapter = carSubCategoryAdapter;
  }

  /**
   * Both adapters come from the graph, so the activity does not construct them itself.
   */
  public static void injectFuelTypesAdapter(CarAdInsertActivity instance,
      FuelTypesAdapter fuelTypesAdapter) {
    instance.fuelTypesAdapter = fuelTypesAdapter;
  }

  public static void injectAppSettings(CarAdInsertActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectCarConfigProvider(CarAdInsertActivity instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }
}
