package com.quatatra.app.mvvm.ui.car.v3.production_year;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarProductionYearActivity_MembersInjector implements MembersInjector<CarProductionYearActivityV3> {
  /**
   * Writes the field directly, so the activity's adapter field must not be private.
   */
  public static void injectAdapter(CarProductionYearActivityV3 instance,
      CarProductionYearAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCarConfigProvider(CarProductionYearActivityV3 instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }
}
