package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import nc.a_2;

public final class CustomBrandModelActivityMembersInjector implements a_2<CustomBrandModelActivity> {
  /**
   * Assigns the field directly, so buildTypeAdapter must stay public and non-final.
   */
  public static void injectBuildTypeAdapter(CustomBrandModelActivity instance, BuildTypeAdapter buildTypeAdapter) {
    instance.buildTypeAdapter = buildTypeAdapter;
  }
}
