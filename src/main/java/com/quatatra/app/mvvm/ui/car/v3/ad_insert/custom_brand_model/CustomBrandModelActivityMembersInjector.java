package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import dagger.MembersInjector;

public final class CustomBrandModelActivityMembersInjector implements MembersInjector<CustomBrandModelActivity> {
  private final javax.inject.Provider<BuildTypeAdapter> buildTypeAdapterProvider;

  public CustomBrandModelActivityMembersInjector(javax.inject.Provider<BuildTypeAdapter> buildTypeAdapterProvider) {
    this.buildTypeAdapterProvider = buildTypeAdapterProvider;
  }

  /**
   * Assigns the field directly, so buildTypeAdapter must stay public and non-final.
   */
  public static void injectBuildTypeAdapter(CustomBrandModelActivity instance, BuildTypeAdapter buildTypeAdapter) {
    instance.buildTypeAdapter = buildTypeAdapter;
  }

  public static void injectCarConfigProvider(CustomBrandModelActivity instance, app.repository.AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  @Override
  public void injectMembers(CustomBrandModelActivity instance) {
    injectBuildTypeAdapter(instance, buildTypeAdapterProvider.get());
  }
}
