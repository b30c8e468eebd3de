/*
 * Fills four fields of a CarRentalFilterActivity from providers: body-type, city and region
 * adapters plus AppPreferences. Static setters assign single fields, and injectMembers resolves
 * every provider and passes each value to its setter. Unlike the CarFilterActivity injector, there
 * is no fuel-type adapter.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter;

import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarRentalFilterMembersInjector implements MembersInjector<CarRentalFilterActivity> {
  private final javax.inject.Provider<BuildTypesAdapter> adapterProvider;
  private final javax.inject.Provider<CityListAdapter> cityListAdapterProvider;
  private final javax.inject.Provider<RegionListAdapter> regionListAdapterProvider;
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  /**
   * Keeps the providers unresolved until injectMembers is called.
   */
  public CarRentalFilterMembersInjector(javax.inject.Provider<BuildTypesAdapter> adapterProvider, javax.inject.Provider<CityListAdapter> cityListAdapterProvider, javax.inject.Provider<RegionListAdapter> regionListAdapterProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.adapterProvider = adapterProvider;
    this.cityListAdapterProvider = cityListAdapterProvider;
    this.regionListAdapterProvider = regionListAdapterProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  public static void injectListingViewModel(CarRentalFilterActivity instance, BuildTypesAdapter adapter) {
    instance.carBodyRecyclerViewAdapter= adapter;
  }

  public static void injectFilterViewModel(CarRentalFilterActivity instance, CityListAdapter adapter) {
    instance.cityListAdapter= adapter;
  }

  public static void injectSearchViewModel(CarRentalFilterActivity instance, RegionListAdapter adapter) {
    instance.regionListAdapter= adapter;
  }

  public static void injectCarConfigProvider(CarRentalFilterActivity instance, AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  /**
   * Calls get() on all four providers on each call. A second call replaces the fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(CarRentalFilterActivity instance) {
    injectListingViewModel(instance, adapterProvider.get());
    injectFilterViewModel(instance, cityListAdapterProvider.get());
    injectSearchViewModel(instance, regionListAdapterProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
