/*
 * Hands out one String binding for LiveAdViewModel: the instance method get and the static provide
 * both return KeyModule.provide(), and checkNotNullFromProvides throws if that value is null.
 * create always returns the same instance, which the nested holder class builds lazily.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides LiveAdViewModel's view-model map key (its fully qualified class name).
 */
public final class LiveAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveAdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
