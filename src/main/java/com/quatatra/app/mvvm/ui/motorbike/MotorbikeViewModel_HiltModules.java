/*
 * Groups the Hilt modules for MotorbikeViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule supplies its fully qualified class name as the key.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import androidx.lifecycle.ViewModel;

public final class MotorbikeViewModel_HiltModules {
  private MotorbikeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MotorbikeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel";
    }
  }
}
