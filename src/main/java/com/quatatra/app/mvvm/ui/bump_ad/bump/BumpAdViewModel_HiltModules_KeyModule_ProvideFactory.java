/*
 * Gives Dagger the BumpAdViewModel key as a String; create returns the one instance held in
 * InstanceHolder, and get simply forwards to provide.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides BumpAdViewModel's view-model map key (its fully qualified class name).
 */
public final class BumpAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BumpAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is a literal, so the null check always passes, and renaming or moving
    // BumpAdViewModel leaves this string unchanged.
    return Preconditions.checkNotNullFromProvides("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel");
  }

  private static final class InstanceHolder {
    private static final BumpAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BumpAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
