/*
 * Writes the given RegionCityAdapter straight into CityActivity's public cityAdapter field, which
 * CityActivity then reads through getCityAdapter.
 */
package com.quatatra.app.mvvm.ui.region;

import dagger.MembersInjector;

public final class CityActivityMembersInjector implements MembersInjector<CityActivity> {
  public static void injectCityAdapter(CityActivity instance, RegionCityAdapter cityAdapter) {
    instance.cityAdapter = cityAdapter;
  }
}
