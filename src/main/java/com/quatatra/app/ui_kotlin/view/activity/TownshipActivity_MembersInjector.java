package com.quatatra.app.ui_kotlin.view.activity;

import app.ui.location.RegionTownshipAdapter;
import app.ui.location.TownshipAdapter;

import dagger.MembersInjector;

public final class TownshipActivity_MembersInjector {
  /**
   * Stores the TownshipAdapter into townshipAdapter; the parameter name major does not match the
   * field.
   */
  public static void injectPrimary(TownshipActivity instance, TownshipAdapter major) {
    instance.townshipAdapter = major;
  }

  /**
   * Stores the RegionTownshipAdapter into regionTownshipAdapter.
   */
  public static void injectSecondary(TownshipActivity instance, RegionTownshipAdapter minor) {
    instance.regionTownshipAdapter = minor;
  }

  public static void injectTownshipAdapter(TownshipActivity instance, app.ui.location.RegionTownshipAdapter townshipAdapter) {
    instance.townshipAdapter = townshipAdapter;
  }

  public static void injectSearchTownShipAdapter(TownshipActivity instance, app.ui.location.TownshipAdapter searchTownShipAdapter) {
    instance.searchTownShipAdapter = searchTownShipAdapter;
  }
}
