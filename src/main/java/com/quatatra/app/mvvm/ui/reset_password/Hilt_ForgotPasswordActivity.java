/*
 * Base class for ForgotPasswordActivity whose constructor registers a context-available listener
 * that calls inject(), so members are filled once the activity has a context rather than during
 * construction. inject() then looks up the component and passes the activity to
 * injectForgotPasswordActivity.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_ForgotPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ForgotPasswordActivity() {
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
      // The flag is set before the lookup, so later calls do nothing, and a failed injection is
      // never retried.
      injected = true;
      ((ForgotPasswordActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectForgotPasswordActivity((ForgotPasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
