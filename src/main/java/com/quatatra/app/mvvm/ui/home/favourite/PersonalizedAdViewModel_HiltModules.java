/*
 * Holds two nested modules for PersonalizedAdViewModel: KeyModule returns the view model's fully
 * qualified class name as a string key, and BindsModule declares the view model's binding as a b0.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import androidx.lifecycle.ViewModel;

public final class PersonalizedAdViewModel_HiltModules {
  private PersonalizedAdViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonalizedAdViewModel vm);
  }
}
