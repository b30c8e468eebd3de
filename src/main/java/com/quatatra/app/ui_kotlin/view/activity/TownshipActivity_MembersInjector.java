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
}
