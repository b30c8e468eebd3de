/*
 * Gives RequestOTPActivity its dependencies exactly once. The constructor registers a listener,
 * and when the activity first gets a context the listener calls inject(). inject() looks up the
 * component through dagger.hilt.internal.UnsafeCasts.unsafeCast(this) and passes it this activity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_RequestOTPActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RequestOTPActivity() {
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
    // The flag is set before injecting, so any later call to inject() returns without writing the
    // fields again.
    if (!injected) {
      injected = true;
      ((RequestOTPActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRequestOTPActivity(((RequestOTPActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
