package com.quatatra.app.ui_kotlin.view.activity;

import app.ui.location.RegionTownshipAdapter;
import app.ui.location.TownshipAdapter;

import dagger.MembersInjector;

public final class TownshipActivity_MembersInjector {
  /**
   * Stores the RegionTownshipAdapter into townshipAdapter; the parameter name major does not match
   * the field.
   */
  public static void injectPrimary(TownshipActivity instance, RegionTownshipAdapter major) {
    instance.townshipAdapter = major;
  }

  /**
   * Stores the TownshipAdapter into searchTownShipAdapter.
   */
  public static void injectSecondary(TownshipActivity instance, TownshipAdapter minor) {
    instance.searchTownShipAdapter = minor;
  }
}
