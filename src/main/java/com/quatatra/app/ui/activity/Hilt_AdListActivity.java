/*
 * Runs field injection for AdListActivity when its context becomes available, through the
 * AdListActivity_GeneratedInjector view of the shared activity component.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_AdListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdListActivity() {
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
    // Called twice, once from each constructor's listener. This override never calls
    // super.inject(), so the base's injectBaseActivity path is skipped.
    if (injected) {
      return;
    }
    injected = true;
    ((AdListActivity_GeneratedInjector) generatedComponent())
        .injectAdListActivity(UnsafeCasts.<AdListActivity>unsafeCast(this));
  }
}
