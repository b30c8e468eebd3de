/*
 * Returns one String through Dagger's Factory contract. The instance method get() and the static
 * provide() both return the value of KeyModule.provide(), and create() hands back one shared
 * factory instead of building a new one on each call.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides PropertyAdListingViewModel's view-model map key (its fully qualified class name).
 */
public final class PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() is rejected here with an exception, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(PropertyAdListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
