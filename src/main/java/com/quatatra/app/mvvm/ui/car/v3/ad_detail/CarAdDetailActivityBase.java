/*
 * Injects this activity's dependencies at most once. The constructor registers a context-available
 * listener, and when the activity receives its context the listener calls inject. inject takes the
 * generated component from this instance and hands it the activity as a CarAdDetailActivity.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CarAdDetailActivityBase extends BaseAppActivity {
  private boolean injected = false;

  CarAdDetailActivityBase() {
    _initHiltInternal();
  }

  /**
   * This is an internal method used to inject dependencies in Hilt classes.
   */
  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so a second injection never overwrites the fields.
    if (!injected) {
      injected = true;
      ((CarAdDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CarAdDetailActivity) UnsafeCasts.unsafeCast(this));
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
