package com.quatatra.app;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import e.b.c.c_2;

/**
 * Base for AppController that creates the singleton component and injects the application.
 */
abstract class Hilt_AppController extends b.q.b_2 implements c_2 {
  /**
   * The supplier below builds the singleton component, passing this application into the context
   * module.
   */
  private final d_2 componentManager = new d_2(new e_2() {
        @Override
        public Object get() {
          return DaggerAppController_HiltComponents_SingletonC.builder()
              .applicationContextModule(new e.b.b.c.d.a(Hilt_AppController.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final d_2 componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate. The fields are therefore already set by the time
    // the base onCreate, or anything after it, reads them.
    AppController_GeneratedInjector injector = (AppController_GeneratedInjector) generatedComponent();
    // The injector is typed to AppController, so this instance is resolved as AppController before
    // injection.
    AppController appController = (AppController) e.b.c.e_2.a(this);
    injector.injectAppController(appController);
    super.onCreate();
  }
}
