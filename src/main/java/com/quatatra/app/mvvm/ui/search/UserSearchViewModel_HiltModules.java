/*
 * Pairs the abstract binding of UserSearchViewModel to b0 with KeyModule's string key, which is
 * the view model's fully qualified class name. The private constructors block instantiation of all
 * three classes.
 */
package com.quatatra.app.mvvm.ui.search;

import androidx.lifecycle.ViewModel;

public final class UserSearchViewModel_HiltModules {
  private UserSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.search.UserSearchViewModel";
    }
  }
}
