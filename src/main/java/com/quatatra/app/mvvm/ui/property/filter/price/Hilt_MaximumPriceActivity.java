/*
 * Base class for MaximumPriceActivity that registers a callback so that, once the activity's
 * context becomes available, inject() passes the activity to injectMaximumPriceActivity to fill
 * its fields; the injected flag limits this to one run.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_MaximumPriceActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MaximumPriceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MaximumPriceActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject() is reached again after the callback has
    // already run.
    if (!injected) {
      injected = true;
      ((MaximumPriceActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaximumPriceActivity((MaximumPriceActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
