/*
 * Groups the abstract binding of SearchViewModel to b0 with the string key for it, which is the
 * fully qualified class name. The private constructors keep all three classes from being
 * instantiated.
 */
package com.quatatra.app.mvvm.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.search.SearchViewModel";
    }
  }
}
