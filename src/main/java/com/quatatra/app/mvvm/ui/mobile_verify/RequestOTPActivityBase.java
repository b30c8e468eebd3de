/*
 * Ties field injection of the OTP-request activity to the lifecycle: the constructor adds a
 * context-available listener that calls inject(), and inject() takes this activity's component and
 * injects it as a RequestOTPActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RequestOTPActivityBase extends BaseAppActivity {
  private boolean injected = false;

  RequestOTPActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // Only the first call reaches the component; later calls find the flag set and return.
    if (!injected) {
      injected = true;
      ((RequestOTPActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRequestOTPActivity((RequestOTPActivity) UnsafeCasts.unsafeCast(this));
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
