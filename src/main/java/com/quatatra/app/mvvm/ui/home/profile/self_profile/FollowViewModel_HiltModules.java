/*
 * Holds two binding pieces for FollowViewModel. BindsModule maps it to the ViewModel base type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import androidx.lifecycle.ViewModel;

public final class FollowViewModel_HiltModules {
  private FollowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FollowViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel";
    }
  }
}
