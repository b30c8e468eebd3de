package com.quatatra.app.mvvm.ui.property.filter;

import com.quatatra.app.mvvm.ui.property.ad_insert.FloorAdapter;

import com.quatatra.app.mvvm.ui.property.ad_insert.NumberSelectAdapter;
import com.quatatra.app.mvvm.ui.property.ad_insert.CountSelectAdapter;

import app.ui.adapter.TypeValuesAdapter;

import app.ui.location.RegionAdapter;
import app.ui.location.TownshipGroupAdapter;

import app.repository.AppPreferences;
import app.repository.SortIndexResolver;

/**
 * Field setters for the filter activity; the field names and their types do not always line up, so
 * match each by its parameter type.
 */
public final class PropertyFilterActivity_MembersInjector implements dagger.MembersInjector<PropertyFilterActivity> {
  public static void injectFilterRepository(
      PropertyFilterActivity instance, TypeValuesAdapter filterRepository) {
    // filterRepository holds a TypeValuesAdapter.
    instance.adapter = filterRepository;
  }

  public static void injectLocalDataSource(PropertyFilterActivity instance,
      ValuesSelectAdapter localDataSource) {
    instance.bathroomAdapter = localDataSource;
  }

  public static void injectRemoteConfig(PropertyFilterActivity instance, ValuesSelectAdapter remoteConfig) {
    instance.bedroomAdapter = remoteConfig;
  }

  public static void injectAnalyticsTracker(PropertyFilterActivity instance,
      RegionAdapter analyticsTracker) {
    // analyticsTracker holds a RegionAdapter.
    instance.divisionListAdapter = analyticsTracker;
  }

  public static void injectSessionManager(
      PropertyFilterActivity instance, SortIndexResolver sessionManager) {
    // sessionManager holds a SortIndexResolver.
    instance.filterRepository = sessionManager;
  }

  public static void injectNavigationHelper(PropertyFilterActivity instance,
      FloorAdapter navigationHelper) {
    // navigationHelper holds a FloorAdapter.
    instance.floorAdapter = navigationHelper;
  }

  public static void injectResourceProvider(PropertyFilterActivity instance,
      ValuesSelectAdapter resourceProvider) {
    instance.hostelTypeAdapter = resourceProvider;
  }

  public static void injectUserRepository(
      PropertyFilterActivity instance, AppPreferences userRepository) {
    // userRepository holds an AppPreferences.
    instance.settings = userRepository;
  }

  public static void injectToastHelper(PropertyFilterActivity instance, ValuesSelectAdapter toastHelper) {
    instance.roomTypeAdapter = toastHelper;
  }

  public static void injectCrashReporter(PropertyFilterActivity instance,
      TownshipGroupAdapter crashReporter) {
    // crashReporter holds a TownshipGroupAdapter.
    instance.townshipListAdapter = crashReporter;
  }
}
