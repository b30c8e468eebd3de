/*
 * Groups two nested helpers for LiveAdViewModel that cannot be instantiated: KeyModule returns the
 * view model's fully qualified class name as a key, and BindsModule declares it as a ViewModel.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import androidx.lifecycle.ViewModel;

public final class LiveAdViewModel_HiltModules {
  private LiveAdViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LiveAdViewModel vm);
  }
}
