package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import dagger.MembersInjector;

public final class CustomBrandModelActivityMembersInjector implements MembersInjector<CustomBrandModelActivity> {
  /**
   * Assigns the field directly, so buildTypeAdapter must stay public and non-final.
   */
  public static void injectBuildTypeAdapter(CustomBrandModelActivity instance, BuildTypeAdapter buildTypeAdapter) {
    instance.buildTypeAdapter = buildTypeAdapter;
  }
}
