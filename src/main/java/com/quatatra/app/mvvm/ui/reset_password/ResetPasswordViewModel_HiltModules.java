/*
 * Holds two nested holders for ResetPasswordViewModel, neither of which can be instantiated:
 * BindsModule declares an abstract method from the view model to b0, and KeyModule returns a fixed
 * key.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import androidx.lifecycle.ViewModel;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResetPasswordViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals ResetPasswordViewModel's fully qualified name and does not follow a
      // rename or move of that class.
      return "com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel";
    }
  }
}
