package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the key for ObvoVanViewModel, and is never instantiated.
 */
public final class ObvoVanViewModel_HiltModules {
  private ObvoVanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ObvoVanViewModel as b0.
     */
    public abstract ViewModel binds(ObvoVanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so renaming or moving the class
     * requires this string to change.
     */
    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanViewModel";
    }
  }
}
