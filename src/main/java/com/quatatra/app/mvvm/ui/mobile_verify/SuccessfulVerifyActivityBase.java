/*
 * Ties field injection of the successful-verification activity to the lifecycle: the constructor
 * registers a context-available listener that calls inject(), and inject() takes this activity's
 * component and injects it as a SuccessfulVerifyActivity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SuccessfulVerifyActivityBase extends BaseAppActivity {
  private boolean injected = false;

  SuccessfulVerifyActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so only the first call reaches the component.
    if (!injected) {
      injected = true;
      ((SuccessfulVerifyActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuccessfulVerifyActivity((SuccessfulVerifyActivity) UnsafeCasts.unsafeCast(this));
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
