/*
 * Serves one String under Dagger's Factory interface. get() simply calls the static provide(),
 * which returns KeyModule.provide() or throws on null, and create() returns the single instance
 * kept in a nested holder.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides ResetPasswordViewModel's view-model map key (its fully qualified class name).
 */
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on first access, which makes this instance lazy and built
     * at most once.
     */
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
