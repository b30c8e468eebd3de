/*
 * Delivers the String from CategoryViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface, with get delegating to the static provide and create sharing a single
 * instance.
 */
package com.quatatra.app.mvvm.ui.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides CategoryViewModel's view-model map key (its fully qualified class name).
 */
public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised only when create first reads INSTANCE, so the object is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
