/*
 * Provides a single String to Dagger: get() forwards to provide(), which returns
 * KeyModule.provide() with a null check. create() reuses one instance.
 */
package com.quatatra.app.mvvm.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides UserViewModel's view-model map key (its fully qualified class name).
 */
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder first loads, once per process.
     */
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
