/*
 * Hooks dependency injection into the activity's lifecycle. The constructor registers a listener
 * that calls inject when a context becomes available. inject casts this to the component manager,
 * takes its component as a PropertyAdInsertInjector and has it fill the PropertyAdInsertActivity's
 * fields.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PropertyAdInsertActivityBase extends BaseAppActivity {
  private boolean injected = false;

  PropertyAdInsertActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The guard makes the injection happen at most once.
    if (!injected) {
      injected = true;
      ((PropertyAdInsertInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
          ((PropertyAdInsertActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
