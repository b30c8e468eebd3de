/*
 * Supplies the string key for NotificationViewModel from
 * NotificationViewModel_HiltModules.KeyModule.provide, failing if that returns null. create always
 * returns one shared instance, and get just calls the static provide.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides NotificationViewModel's view-model map key (its fully qualified class name).
 */
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
