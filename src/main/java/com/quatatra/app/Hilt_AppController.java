/*
 * Base application class that builds the app's singleton Hilt component on first request and
 * injects the AppController subclass from it at the start of onCreate.
 */
package com.quatatra.app;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_AppController extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager calls this supplier on first request and keeps the result;
   * ApplicationContextModule wraps this application so bindings that need the app context receive
   * it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppController_HiltComponents_SingletonC.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_AppController.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so AppController's fields are set before any parent
    // startup code runs.
    AppController_GeneratedInjector injector = (AppController_GeneratedInjector) generatedComponent();
    // Valid only because the running instance is an AppController, the subclass of this class.
    AppController appController = (AppController) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.injectAppController(appController);
    super.onCreate();
  }
}
