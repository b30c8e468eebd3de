/*
 * Base class for AdInsertActivity that performs Hilt member injection once the activity's context
 * becomes available. The constructor registers that listener, and the injected flag makes every
 * later inject() call a no-op, so fields are filled only once.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_AdInsertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdInsertActivity() {
    super();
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
    // The cast chain requires this object to be an AdInsertActivity whose component implements
    // AdInsertActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((AdInsertActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdInsertActivity(((AdInsertActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
