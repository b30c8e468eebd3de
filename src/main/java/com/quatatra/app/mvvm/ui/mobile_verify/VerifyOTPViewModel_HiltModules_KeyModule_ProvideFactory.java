/*
 * Makes VerifyOTPViewModel_HiltModules.KeyModule.provide() available as a Factory of String. The
 * static provide and the instance get both return that value after a null check that throws on
 * null. create gives back a single instance from the nested holder, built on first use.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides VerifyOTPViewModel's view-model map key (its fully qualified class name).
 */
public final class VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
