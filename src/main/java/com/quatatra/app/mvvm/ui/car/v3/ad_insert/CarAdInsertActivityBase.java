/*
 * Runs field injection for CarAdInsertActivity when the activity first gets a context. The
 * constructor adds a listener that calls inject. inject resolves the generated component from this
 * instance and passes it the activity as a CarAdInsertActivity.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CarAdInsertActivityBase extends BaseAppActivity {
  private boolean injected = false;

  CarAdInsertActivityBase() {
    _initHiltInternal();
  }

  /**
   * This is an internal method used to inject dependencies in Hilt classes.
   */
  @Override
  protected void inject() {
    // Guarded so that a second call, from the listener or elsewhere, leaves the fields untouched.
    if (!injected) {
      injected = true;
      ((CarAdInsertInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CarAdInsertActivity) UnsafeCasts.unsafeCast(this));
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
