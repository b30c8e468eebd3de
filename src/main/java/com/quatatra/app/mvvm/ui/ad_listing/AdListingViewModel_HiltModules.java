/*
 * Pairs a binding of AdListingViewModel as b0 with a string key.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import androidx.lifecycle.ViewModel;

public final class AdListingViewModel_HiltModules {
  private AdListingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdListingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the class's full name written as a literal, so renaming or moving the class does
     * not update it.
     */
    public static String provide() {
      return "com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel";
    }
  }
}
