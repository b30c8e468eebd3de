/*
 * Groups two nested holders for ChooseCityViewModel, each with a private constructor so none can
 * be instantiated.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import androidx.lifecycle.ViewModel;

public final class ChooseCityViewModel_HiltModules {
  private ChooseCityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseCityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel";
    }
  }
}
