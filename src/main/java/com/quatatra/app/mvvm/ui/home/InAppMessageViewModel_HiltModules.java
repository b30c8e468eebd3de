/*
 * Holds InAppMessageViewModel's binding holders: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.home;

import androidx.lifecycle.ViewModel;

public final class InAppMessageViewModel_HiltModules {
  private InAppMessageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InAppMessageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.InAppMessageViewModel";
    }
  }
}
