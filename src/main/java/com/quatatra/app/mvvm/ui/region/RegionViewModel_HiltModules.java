/*
 * Holds the two pieces that register RegionViewModel: a string key naming its class, and an
 * abstract binding that exposes it as a ViewModel.
 */
package com.quatatra.app.mvvm.ui.region;

import androidx.lifecycle.ViewModel;

public final class RegionViewModel_HiltModules {
  private RegionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is RegionViewModel's fully qualified class name, so renaming or moving the class
     * must keep this string in step.
     */
    public static String provide() {
      return "com.quatatra.app.mvvm.ui.region.RegionViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps a RegionViewModel to the ViewModel type. It is declared abstract, so nothing here
     * provides a body.
     */
    public abstract ViewModel binds(RegionViewModel vm);
  }
}
