/*
 * Supplies the view model's fully qualified class name as a key string, checked by
 * checkNotNullFromProvides; get() only delegates to the static method.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CarProductionYearViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CarProductionYearViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
