package com.quatatra.app;

import b1.a_2;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

abstract class HiltApplicationBase extends a_2 implements vc.c_2 {
  /**
   * The supplier runs inside the component manager, so the Dagger graph is built from this
   * application's context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                  .applicationContextModule(new uc.a_2(HiltApplicationBase.this))
                  .build();
            }
          });

  // Members are injected before the base application starts.
  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).inject((AppController) vc.e_2.a(this));
    // Injection comes first so that fields used by the base onCreate are already set; reversing
    // the order would leave them null.
    super.onCreate();
  }

  public final ApplicationComponentManager a() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through the same manager, so all callers get the component it holds.
    return a().generatedComponent();
  }
}
