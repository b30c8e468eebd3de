/*
 * Fills the two injected fields of CustomBrandModelActivity from providers. injectMembers asks
 * each provider once, first the adapter and then the preferences, and assigns the results. The
 * static helpers each set a single field and can also be called on their own.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import dagger.MembersInjector;

public final class CustomBrandModelActivityMembersInjector implements MembersInjector<CustomBrandModelActivity> {
  private final javax.inject.Provider<BuildTypeAdapter> buildTypeAdapterProvider;
  private final javax.inject.Provider<app.repository.AppPreferences> carConfigProviderProvider;

  public CustomBrandModelActivityMembersInjector(javax.inject.Provider<BuildTypeAdapter> buildTypeAdapterProvider, javax.inject.Provider<app.repository.AppPreferences> carConfigProviderProvider) {
    this.buildTypeAdapterProvider = buildTypeAdapterProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  public static void injectBuildTypeAdapter(CustomBrandModelActivity instance, BuildTypeAdapter buildTypeAdapter) {
    instance.buildTypeAdapter = buildTypeAdapter;
  }

  public static void injectCarConfigProvider(CustomBrandModelActivity instance, app.repository.AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  @Override
  public void injectMembers(CustomBrandModelActivity instance) {
    injectBuildTypeAdapter(instance, buildTypeAdapterProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
