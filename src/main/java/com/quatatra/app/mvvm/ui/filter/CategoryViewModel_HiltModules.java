/*
 * Hilt modules for CategoryViewModel: BindsModule binds it as a ViewModel, and KeyModule supplies
 * its fully qualified class name as the lookup key.
 */
package com.quatatra.app.mvvm.ui.filter;

import androidx.lifecycle.ViewModel;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This string must equal CategoryViewModel's fully qualified class name for the key to
      // match.
      return "com.quatatra.app.mvvm.ui.filter.CategoryViewModel";
    }
  }
}
