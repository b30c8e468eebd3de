/*
 * Performs one-time injection of DeliveryActivity by casting the inherited activity component to
 * DeliveryActivity_GeneratedInjector once the context is available.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_DeliveryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DeliveryActivity() {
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
    // Guards against the repeat call that comes from the base class's own context listener, which
    // also dispatches here.
    if (injected) {
      return;
    }
    injected = true;
    ((DeliveryActivity_GeneratedInjector) generatedComponent())
        .injectDeliveryActivity(UnsafeCasts.<DeliveryActivity>unsafeCast(this));
  }
}
