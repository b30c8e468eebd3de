/*
 * Copies ten dependencies into fields of a PropertyFilterActivity: each provider is asked for a
 * value and a static setter assigns it to one field. Which field each provider fills is fixed by
 * the setter bodies, for example filterRepositoryProvider fills adapter, sessionManagerProvider
 * fills filterRepository and userRepositoryProvider fills settings. Four separate providers supply
 * ValuesSelectAdapter values for the bathroom, bedroom, hostel type and room type adapters, so
 * each of those fields takes its own provider's result.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import com.quatatra.app.mvvm.ui.property.ad_insert.FloorAdapter;

import com.quatatra.app.mvvm.ui.property.ad_insert.NumberSelectAdapter;
import com.quatatra.app.mvvm.ui.property.ad_insert.CountSelectAdapter;

import app.ui.adapter.TypeValuesAdapter;

import app.ui.location.RegionAdapter;
import app.ui.location.TownshipGroupAdapter;

import app.repository.AppPreferences;
import app.repository.SortIndexResolver;

public final class PropertyFilterActivity_MembersInjector implements dagger.MembersInjector<PropertyFilterActivity> {
  /**
   * Providers are held unresolved; no value is fetched until injectMembers runs.
   */
  private final javax.inject.Provider<TypeValuesAdapter> filterRepositoryProvider;
  private final javax.inject.Provider<ValuesSelectAdapter> localDataSourceProvider;
  private final javax.inject.Provider<ValuesSelectAdapter> remoteConfigProvider;
  private final javax.inject.Provider<RegionAdapter> analyticsTrackerProvider;
  private final javax.inject.Provider<SortIndexResolver> sessionManagerProvider;
  private final javax.inject.Provider<FloorAdapter> navigationHelperProvider;
  private final javax.inject.Provider<ValuesSelectAdapter> resourceProviderProvider;
  private final javax.inject.Provider<AppPreferences> userRepositoryProvider;
  private final javax.inject.Provider<ValuesSelectAdapter> toastHelperProvider;
  private final javax.inject.Provider<TownshipGroupAdapter> crashReporterProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies.
   */
  public PropertyFilterActivity_MembersInjector(javax.inject.Provider<TypeValuesAdapter> filterRepositoryProvider, javax.inject.Provider<ValuesSelectAdapter> localDataSourceProvider, javax.inject.Provider<ValuesSelectAdapter> remoteConfigProvider, javax.inject.Provider<RegionAdapter> analyticsTrackerProvider, javax.inject.Provider<SortIndexResolver> sessionManagerProvider, javax.inject.Provider<FloorAdapter> navigationHelperProvider, javax.inject.Provider<ValuesSelectAdapter> resourceProviderProvider, javax.inject.Provider<AppPreferences> userRepositoryProvider, javax.inject.Provider<ValuesSelectAdapter> toastHelperProvider, javax.inject.Provider<TownshipGroupAdapter> crashReporterProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static void injectFilterRepository(
      PropertyFilterActivity instance, TypeValuesAdapter filterRepository) {
    // The field is assigned directly, so it must be visible within this package; the same holds
    // for every setter here.
    instance.adapter = filterRepository;
  }

  /**
   * This setter and the next take the same type and differ only in target field; swapping their
   * calls in injectMembers would swap the bathroom and bedroom adapters without any type error.
   */
  public static void injectLocalDataSource(PropertyFilterActivity instance,
      ValuesSelectAdapter localDataSource) {
    instance.bathroomAdapter = localDataSource;
  }

  public static void injectRemoteConfig(PropertyFilterActivity instance, ValuesSelectAdapter remoteConfig) {
    instance.bedroomAdapter = remoteConfig;
  }

  public static void injectAnalyticsTracker(PropertyFilterActivity instance,
      RegionAdapter analyticsTracker) {
    // The RegionAdapter goes to divisionListAdapter, and the TownshipGroupAdapter set last goes to
    // townshipListAdapter, so the two location lists come from distinct providers.
    instance.divisionListAdapter = analyticsTracker;
  }

  public static void injectSessionManager(
      PropertyFilterActivity instance, SortIndexResolver sessionManager) {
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
    instance.settings = userRepository;
  }

  public static void injectToastHelper(PropertyFilterActivity instance, ValuesSelectAdapter toastHelper) {
    instance.roomTypeAdapter = toastHelper;
  }

  public static void injectCrashReporter(PropertyFilterActivity instance,
      TownshipGroupAdapter crashReporter) {
    instance.townshipListAdapter = crashReporter;
  }

  /**
   * Calls get on each provider exactly once per injection, in the order of the fields, and passes
   * each result straight to its setter. If a provider throws, the fields set before it keep their
   * new values and the ones after it stay unset.
   */
  @Override
  public void injectMembers(PropertyFilterActivity instance) {
    injectFilterRepository(instance, filterRepositoryProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }
}
