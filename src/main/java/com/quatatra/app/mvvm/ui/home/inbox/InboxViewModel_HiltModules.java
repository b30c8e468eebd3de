/*
 * Pairs InboxViewModel with a string key, its fully qualified class name from KeyModule, and
 * declares in BindsModule its binding as a b0.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import androidx.lifecycle.ViewModel;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InboxViewModel vm);
  }
}
