/*
 * Injects LoginActivity's dependencies once per instance. At construction it registers a listener
 * that calls inject() once a context is available, and inject() hands this activity to the
 * component's injector.
 */
package com.quatatra.app.mvvm.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LoginActivity extends com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls see the flag and return.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity(((LoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
