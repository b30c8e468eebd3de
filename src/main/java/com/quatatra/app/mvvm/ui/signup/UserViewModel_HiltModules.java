/*
 * Holds two holders for UserViewModel: BindsModule exposes it as b0, and KeyModule returns its
 * class name as a string key.
 */
package com.quatatra.app.mvvm.ui.signup;

import androidx.lifecycle.ViewModel;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a literal, so it must change along with any rename or move of UserViewModel.
      return "com.quatatra.app.mvvm.ui.signup.UserViewModel";
    }
  }
}
