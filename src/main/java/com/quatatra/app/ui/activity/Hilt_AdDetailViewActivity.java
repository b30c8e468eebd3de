/*
 * Injects AdDetailViewActivity's dependencies once its context is available, by casting the
 * component from BaseActivity's generatedComponent() to AdDetailViewActivity_GeneratedInjector.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AdDetailViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdDetailViewActivity() {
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
    // Both this listener and the one Hilt_BaseActivity registers call this override, so the flag
    // makes the second call a no-op.
    if (injected) {
      return;
    }
    injected = true;
    ((AdDetailViewActivity_GeneratedInjector) generatedComponent())
        .injectAdDetailViewActivity(UnsafeCasts.<AdDetailViewActivity>unsafeCast(this));
  }
}
