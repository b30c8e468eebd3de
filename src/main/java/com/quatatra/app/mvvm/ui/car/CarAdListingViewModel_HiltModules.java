/*
 * Holds two Hilt module classes for CarAdListingViewModel: KeyModule supplies its fully qualified
 * class name as a string key, and BindsModule binds it to the ViewModel type.
 */
package com.quatatra.app.mvvm.ui.car;

import androidx.lifecycle.ViewModel;

public final class CarAdListingViewModel_HiltModules {
  private CarAdListingViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.car.CarAdListingViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CarAdListingViewModel vm);
  }
}
