/*
 * Links RequestOTPViewModel to a string key from KeyModule.provide(), and BindsModule declares it
 * as a b0.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import androidx.lifecycle.ViewModel;

public final class RequestOTPViewModel_HiltModules {
  private RequestOTPViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's fully qualified name written out as text, so renaming or moving the
      // class does not update it.
      return "com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RequestOTPViewModel vm);
  }
}
