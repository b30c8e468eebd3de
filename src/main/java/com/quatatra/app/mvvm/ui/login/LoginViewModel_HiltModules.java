/*
 * Declares an abstract binding of LoginViewModel to b0 and a key string naming the view model. The
 * private constructors keep both holders from being instantiated.
 */
package com.quatatra.app.mvvm.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.login.LoginViewModel";
    }
  }
}
