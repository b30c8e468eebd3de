/*
 * Groups two holders for PropertyAdListingViewModel. BindsModule declares binds, which takes the
 * view model and returns b0, and KeyModule.provide returns the class's fully qualified name as a
 * key string.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import androidx.lifecycle.ViewModel;

public final class PropertyAdListingViewModel_HiltModules {
  private PropertyAdListingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PropertyAdListingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel";
    }
  }
}
