/*
 * Binds WithFacebookLoginViewModel to b0 in an abstract module and supplies its key string. Both
 * nested holders have private constructors, so they are never instantiated.
 */
package com.quatatra.app.mvvm.ui.login;

import androidx.lifecycle.ViewModel;

public final class WithFacebookLoginViewModel_HiltModules {
  private WithFacebookLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WithFacebookLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel";
    }
  }
}
