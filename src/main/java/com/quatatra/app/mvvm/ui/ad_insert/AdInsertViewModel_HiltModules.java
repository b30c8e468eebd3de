/*
 * Holds Hilt wiring for AdInsertViewModel: an abstract binding that exposes it as a ViewModel, and
 * a key module returning its fully qualified class name as the string key.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import androidx.lifecycle.ViewModel;

public final class AdInsertViewModel_HiltModules {
  private AdInsertViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AdInsertViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel";
    }
  }
}
