/*
 * Base class for PasswordResetActivity: the constructor registers a listener that runs inject()
 * when a context becomes available. inject() casts the looked-up component to
 * PasswordResetActivity_GeneratedInjector and hands it the activity.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_PasswordResetActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PasswordResetActivity() {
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
    if (!injected) {
      // Flipped before injecting, so every later call is a no-op, even when the first attempt
      // threw.
      injected = true;
      ((PasswordResetActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectPasswordResetActivity((PasswordResetActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
