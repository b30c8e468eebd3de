package com.quatatra.app.ui.activity;

import android.content.Context;

import androidx.activity.d.b_2;
import androidx.lifecycle.d0;

/**
 * Owns the lazily built component manager that every subclass activity reads its generated
 * component from.
 */
abstract class Hilt_BaseActivity extends androidx.appcompat.app.d_2
    implements e.b.c.c_2 {
  /**
   * Volatile so the double-checked lazy build in componentManager_2 publishes a fully built
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseActivity() {
    _initHiltInternal();
  }

  Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public e.b.c.b_2 componentManager() {
    return componentManager_2();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  /**
   * Double-checked locking: the unsynchronized read keeps later calls lock-free, the second check
   * stops two threads building two managers.
   */
  public final dagger.hilt.android.internal.managers.a componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  @Override
  public d0.b_2 getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be supplied from the component while keeping
    // the default as fallback.
    return e.b.b.c.c.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Subclasses override this; the flag makes repeated listener calls a no-op.
   */
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) e.b.c.e_2.a(this));
  }
}
