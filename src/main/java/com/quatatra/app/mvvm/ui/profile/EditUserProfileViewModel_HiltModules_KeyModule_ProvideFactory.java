/*
 * Exposes EditUserProfileViewModel's key String through the Factory interface. The static provide
 * runs KeyModule.provide() through checkNotNullFromProvides, which refuses a null, and get just
 * returns that result. create never allocates; it returns the single instance that the holder
 * class initialises on first access.
 */
package com.quatatra.app.mvvm.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides EditUserProfileViewModel's view-model map key (its fully qualified class name).
 */
public final class EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditUserProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
