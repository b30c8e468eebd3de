/*
 * Holds two binding pieces for SoldOutAdViewModel. BindsModule maps it to the ViewModel base type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import androidx.lifecycle.ViewModel;

public final class SoldOutAdViewModel_HiltModules {
  private SoldOutAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SoldOutAdViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel";
    }
  }
}
