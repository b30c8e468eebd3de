/*
 * Gives SuccessfulVerifyActivity its dependencies exactly once. The constructor registers a
 * listener that calls inject() when a context becomes available. inject() then finds the component
 * through dagger.hilt.internal.UnsafeCasts.unsafeCast(this) and injects this activity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_SuccessfulVerifyActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SuccessfulVerifyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the dependencies as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set first, so a repeated call does nothing and the activity's fields are never
    // filled a second time.
    if (!injected) {
      injected = true;
      ((SuccessfulVerifyActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSuccessfulVerifyActivity(((SuccessfulVerifyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
