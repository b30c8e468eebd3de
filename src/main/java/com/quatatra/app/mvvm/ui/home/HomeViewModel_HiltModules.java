/*
 * Holds HomeViewModel's binding holders: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.HomeViewModel";
    }
  }
}
