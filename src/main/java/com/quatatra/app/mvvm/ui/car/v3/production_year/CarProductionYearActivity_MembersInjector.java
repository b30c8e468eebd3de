/*
 * Copies an adapter and a preferences object from two providers into fields of a
 * CarProductionYearActivityV3. Each static inject method sets one field directly, and
 * injectMembers calls them in a fixed order, adapter first, asking each provider once per call.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarProductionYearActivity_MembersInjector implements MembersInjector<CarProductionYearActivityV3> {
  private final javax.inject.Provider<CarProductionYearAdapter> adapterProvider;
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  public CarProductionYearActivity_MembersInjector(javax.inject.Provider<CarProductionYearAdapter> adapterProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.adapterProvider = adapterProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  public static void injectAdapter(CarProductionYearActivityV3 instance,
      CarProductionYearAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCarConfigProvider(CarProductionYearActivityV3 instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  @Override
  public void injectMembers(CarProductionYearActivityV3 instance) {
    // Each get() runs at injection time, so the provider decides whether the activity shares an
    // instance or receives a new one.
    injectAdapter(instance, adapterProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
