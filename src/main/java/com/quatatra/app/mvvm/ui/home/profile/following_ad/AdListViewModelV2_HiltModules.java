/*
 * Groups two holders for AdListViewModelV2. BindsModule declares it as a ViewModel binding, and
 * KeyModule returns its class name as a string key. Private constructors keep all three classes
 * from being instantiated.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import androidx.lifecycle.ViewModel;

public final class AdListViewModelV2_HiltModules {
  private AdListViewModelV2_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdListViewModelV2 vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListViewModelV2";
    }
  }
}
