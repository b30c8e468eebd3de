/*
 * Wires TownshipActivity's fields through TownshipActivityInjector. A listener registered during
 * construction calls inject() when the activity's context becomes available, and inject() gets the
 * injector from generatedComponent().
 */
package com.quatatra.app.ui_kotlin.view.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Base class to be extended by {@link TownshipActivity}.
 * Calls to {@link #inject()} perform field injection into this activity.
 */
public abstract class Hilt_TownshipActivity extends BaseAppActivity {
  private boolean injected = false;
  Hilt_TownshipActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TownshipActivityInjector) generatedComponent()).injectTownshipActivity(UnsafeCasts.<TownshipActivity>unsafeCast(this));
    }
  }
  /**
   * Called from the constructor so the listener is in place before the context-available callback
   * fires; without it, inject() would run only when called directly.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
