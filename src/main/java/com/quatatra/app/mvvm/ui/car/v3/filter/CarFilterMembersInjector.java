/*
 * Fills five fields of a CarFilterActivity from providers. Each static setter assigns one field
 * directly. injectMembers calls get() on each provider in a fixed order and passes the result to
 * the matching setter. The setter names do not follow the fields they assign; for example,
 * injectListingViewModel sets carBodyRecyclerViewAdapter.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter;

import com.quatatra.app.mvvm.ui.car.v3.ad_insert.FuelTypesAdapter;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarFilterMembersInjector implements MembersInjector<CarFilterActivity> {
  private final javax.inject.Provider<BuildTypesAdapter> adapterProvider;
  private final javax.inject.Provider<CityListAdapter> cityListAdapterProvider;
  private final javax.inject.Provider<RegionListAdapter> regionListAdapterProvider;
  private final javax.inject.Provider<FuelTypesAdapter> fuelTypesAdapterProvider;
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CarFilterMembersInjector(javax.inject.Provider<BuildTypesAdapter> adapterProvider, javax.inject.Provider<CityListAdapter> cityListAdapterProvider, javax.inject.Provider<RegionListAdapter> regionListAdapterProvider, javax.inject.Provider<FuelTypesAdapter> fuelTypesAdapterProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.adapterProvider = adapterProvider;
    this.cityListAdapterProvider = cityListAdapterProvider;
    this.regionListAdapterProvider = regionListAdapterProvider;
    this.fuelTypesAdapterProvider = fuelTypesAdapterProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  /**
   * The static setters write the field with no null check, so callers can inject a single field
   * without building this class.
   */
  public static void injectListingViewModel(CarFilterActivity instance, BuildTypesAdapter adapter) {
    instance.carBodyRecyclerViewAdapter= adapter;
  }

  public static void injectFilterViewModel(CarFilterActivity instance, CityListAdapter adapter) {
    instance.cityListAdapter= adapter;
  }

  public static void injectSearchViewModel(CarFilterActivity instance, RegionListAdapter adapter) {
    instance.regionListAdapter= adapter;
  }

  public static void injectAdInsertViewModel(CarFilterActivity instance, FuelTypesAdapter adapter) {
    instance.selectFuelTypeAdapter= adapter;
  }

  public static void injectCarConfigProvider(CarFilterActivity instance, AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  /**
   * Calls get() once per provider on every call. Whether each call yields a new adapter or a
   * shared one depends on how the provider is bound. Fields are assigned in the order body type,
   * city, region, fuel type, preferences.
   */
  @Override
  public void injectMembers(CarFilterActivity instance) {
    injectListingViewModel(instance, adapterProvider.get());
    injectFilterViewModel(instance, cityListAdapterProvider.get());
    injectSearchViewModel(instance, regionListAdapterProvider.get());
    injectAdInsertViewModel(instance, fuelTypesAdapterProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
