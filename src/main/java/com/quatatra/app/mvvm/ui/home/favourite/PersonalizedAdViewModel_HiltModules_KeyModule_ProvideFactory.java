/*
 * Supplies the String from PersonalizedAdViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory, where get delegates to the static provide and create returns one instance held lazily
 * in InstanceHolder.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides PersonalizedAdViewModel's view-model map key (its fully qualified class name).
 */
public final class PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw, so no caller receives null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizedAdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
