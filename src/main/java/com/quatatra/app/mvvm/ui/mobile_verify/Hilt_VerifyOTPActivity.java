/*
 * Gives VerifyOTPActivity its dependencies exactly once. The constructor registers a listener that
 * calls inject() when a context arrives. inject() reaches the component through dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
 * and injects this activity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_VerifyOTPActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_VerifyOTPActivity() {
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
    // The flag is set before the injection call, so a second invocation leaves the fields as they
    // are.
    if (!injected) {
      injected = true;
      ((VerifyOTPActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectVerifyOTPActivity(((VerifyOTPActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
