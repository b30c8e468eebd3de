/*
 * Links VerifyOTPViewModel to the string key from KeyModule.provide(), and BindsModule declares it
 * as a b0.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import androidx.lifecycle.ViewModel;

public final class VerifyOTPViewModel_HiltModules {
  private VerifyOTPViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's full name written as text, so it must be updated by hand if the
      // class moves.
      return "com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerifyOTPViewModel vm);
  }
}
