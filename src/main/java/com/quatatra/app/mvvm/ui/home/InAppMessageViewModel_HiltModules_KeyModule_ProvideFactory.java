/*
 * Exposes the String from InAppMessageViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory; callers may use get on the instance from create, which is always the same object, or
 * call the static provide directly.
 */
package com.quatatra.app.mvvm.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides InAppMessageViewModel's view-model map key (its fully qualified class name).
 */
public final class InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The value is not stored; it is fetched from the module and null-checked on each call.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InAppMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
