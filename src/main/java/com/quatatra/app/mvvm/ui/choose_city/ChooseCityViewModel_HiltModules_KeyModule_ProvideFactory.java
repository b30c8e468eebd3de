/*
 * Wraps ChooseCityViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, with get
 * delegating to provide and create always returning the one holder instance.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides ChooseCityViewModel's view-model map key (its fully qualified class name).
 */
public final class ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseCityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, which builds the instance lazily and
   * once, under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
