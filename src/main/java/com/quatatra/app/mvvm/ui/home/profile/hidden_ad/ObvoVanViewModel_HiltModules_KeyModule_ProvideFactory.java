package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides ObvoVanViewModel's view-model map key (its fully qualified class name).
 */
public final class ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ObvoVanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
