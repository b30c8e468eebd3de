/*
 * Binds the String that WithFacebookLoginViewModel_HiltModules.KeyModule.provide() returns. get
 * and the static provide yield the same value, and checkNotNullFromProvides throws if the module
 * gives null. create returns one shared instance, which the private holder class creates the first
 * time it is needed.
 */
package com.quatatra.app.mvvm.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides WithFacebookLoginViewModel's view-model map key (its fully qualified class name).
 */
public final class WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithFacebookLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
