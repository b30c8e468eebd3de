/*
 * Holds two nested holders: KeyModule returns the view model's fully qualified class name as a
 * string key, and BindsModule declares AdDetailViewModel as a ViewModel.
 */
package com.quatatra.app.ui.activity;

import androidx.lifecycle.ViewModel;

public final class AdDetailViewModel_HiltModules {
  private AdDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.ui.activity.AdDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdDetailViewModel vm);
  }
}
