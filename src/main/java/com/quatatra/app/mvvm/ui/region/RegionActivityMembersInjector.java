/*
 * Writes the given RegionAdapter straight into RegionActivity's regionListAdapter field, replacing
 * any value already there.
 */
package com.quatatra.app.mvvm.ui.region;

import dagger.MembersInjector;

public final class RegionActivityMembersInjector implements MembersInjector<RegionActivity> {
  private final javax.inject.Provider<RegionAdapter> regionAdapterProvider;

  public RegionActivityMembersInjector(javax.inject.Provider<RegionAdapter> regionAdapterProvider) {
    this.regionAdapterProvider = regionAdapterProvider;
  }

  public static void injectRegionAdapter(RegionActivity instance, RegionAdapter regionAdapter) {
    instance.regionListAdapter = regionAdapter;
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    injectRegionAdapter(instance, regionAdapterProvider.get());
  }
}
