/*
 * Multidex application base that owns the Hilt singleton component through an
 * ApplicationComponentManager and uses it in onCreate to fill AppController's fields. The cast in
 * onCreate requires the runtime object to be an AppController, or it throws ClassCastException.
 */
package com.quatatra.app;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

abstract class HiltApplicationBase extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with this application as its context module. The
   * manager calls it the first time the component is requested and reuses the result afterwards.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppController_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltApplicationBase.this))
                  .build();
            }
          });

  // Members are injected before the base application starts.
  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).inject((AppController) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
