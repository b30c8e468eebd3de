/*
 * Ties field injection of the OTP-verification activity to the lifecycle: the constructor adds a
 * context-available listener that calls inject(), which takes this activity's component and
 * injects it as a VerifyOTPActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VerifyOTPActivityBase extends BaseAppActivity {
  private boolean injected = false;

  VerifyOTPActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // Later calls find the flag already set and return, so injection runs at most once.
    if (!injected) {
      injected = true;
      ((VerifyOTPActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVerifyOTPActivity((VerifyOTPActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
