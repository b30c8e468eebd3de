/*
 * Serves RequestOTPViewModel's key String through the Factory interface. get forwards to the
 * static provide, which passes KeyModule.provide() through checkNotNullFromProvides so that a null
 * is refused. create returns the same instance on every call; the holder class creates it lazily.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides RequestOTPViewModel's view-model map key (its fully qualified class name).
 */
public final class RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
