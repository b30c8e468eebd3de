/*
 * Writes the given RegionCityAdapter straight into CityActivity's public cityAdapter field, which
 * CityActivity then reads through getCityAdapter.
 */
package com.quatatra.app.mvvm.ui.region;

import dagger.MembersInjector;

public final class CityActivityMembersInjector implements MembersInjector<CityActivity> {
  private final javax.inject.Provider<RegionCityAdapter> cityAdapterProvider;

  public CityActivityMembersInjector(javax.inject.Provider<RegionCityAdapter> cityAdapterProvider) {
    this.cityAdapterProvider = cityAdapterProvider;
  }

  public static void injectCityAdapter(CityActivity instance, RegionCityAdapter cityAdapter) {
    instance.cityAdapter = cityAdapter;
  }

  @Override
  public void injectMembers(CityActivity instance) {
    injectCityAdapter(instance, cityAdapterProvider.get());
  }
}
