/*
 * Sets up one-time field injection for DivisionActivity. The constructor registers a listener that
 * calls inject() once a context is available. inject() then hands this activity to the
 * DivisionActivityInjector taken from generatedComponent().
 */
package com.quatatra.app.ui_kotlin.view.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Base class to be extended by {@link DivisionActivity}.
 * Calls to {@link #inject()} perform field injection into this activity.
 */
public abstract class Hilt_DivisionActivity extends BaseAppActivity {
  /**
   * Set before the injector call, so repeated inject() calls, from the listener or elsewhere,
   * inject at most once.
   */
  private boolean injected = false;
  Hilt_DivisionActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DivisionActivityInjector) generatedComponent()).injectDivisionActivity(UnsafeCasts.<DivisionActivity>unsafeCast(this));
    }
  }
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
