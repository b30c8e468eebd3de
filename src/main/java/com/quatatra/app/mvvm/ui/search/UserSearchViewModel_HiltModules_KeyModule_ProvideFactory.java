/*
 * Produces one String for Dagger through the Factory interface. The instance get() and the static
 * provide() yield the same KeyModule.provide() value, and create() returns a single lazily built
 * factory.
 */
package com.quatatra.app.mvvm.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides UserSearchViewModel's view-model map key (its fully qualified class name).
 */
public final class UserSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(UserSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
