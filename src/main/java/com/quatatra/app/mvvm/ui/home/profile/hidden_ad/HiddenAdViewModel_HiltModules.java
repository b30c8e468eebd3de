/*
 * Holds the pieces that register HiddenAdViewModel as a ViewModel binding together with its string
 * key.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import androidx.lifecycle.ViewModel;

public final class HiddenAdViewModel_HiltModules {
  private HiddenAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HiddenAdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified name of HiddenAdViewModel, so renaming or moving that class
      // requires changing it.
      return "com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdViewModel";
    }
  }
}
