/*
 * Exposes the String from FollowViewModel_HiltModules.KeyModule.provide() as a Factory. Both get
 * and the static provide go through checkNotNullFromProvides, so a null from the module fails at
 * once. create hands back a single instance that is built lazily.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides FollowViewModel's view-model map key (its fully qualified class name).
 */
public final class FollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
