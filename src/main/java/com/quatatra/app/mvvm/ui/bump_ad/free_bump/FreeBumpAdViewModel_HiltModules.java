/*
 * Groups two holders that cannot be instantiated: BindsModule declares binds from a
 * FreeBumpAdViewModel to b0, and KeyModule.provide returns the view model's fully qualified class
 * name as a string.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import androidx.lifecycle.ViewModel;

public final class FreeBumpAdViewModel_HiltModules  {
  private FreeBumpAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreeBumpAdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel";
    }
  }
}
