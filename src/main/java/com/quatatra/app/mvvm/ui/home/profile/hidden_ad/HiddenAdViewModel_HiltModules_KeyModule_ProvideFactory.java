/*
 * Returns the view model's key string through one shared stateless factory instance, checking it
 * is not null each time.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides HiddenAdViewModel's view-model map key (its fully qualified class name).
 */
public final class HiddenAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HiddenAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(HiddenAdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, so the instance is built only
     * then.
     */
    private static final HiddenAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
