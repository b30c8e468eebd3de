package com.quatatra.app.mvvm.ui.choose_city;

// Key under which the view model is registered.
public final class ChooseCityViewModelKey {
  /**
   * The name must match the view model's fully qualified class name, or the lookup by key finds
   * nothing.
   */
  public static String viewModelKey() {
    return "com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel";
  }
}
