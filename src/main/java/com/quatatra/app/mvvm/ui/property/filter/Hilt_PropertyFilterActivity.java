/*
 * Base class for PropertyFilterActivity that registers a callback so that, once the activity's
 * context becomes available, inject() passes the activity to injectPropertyFilterActivity to fill
 * its fields; the injected flag limits this to one run.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_PropertyFilterActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PropertyFilterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PropertyFilterActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject() is reached again after the callback has
    // already run.
    if (!injected) {
      injected = true;
      ((PropertyFilterActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPropertyFilterActivity((PropertyFilterActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
