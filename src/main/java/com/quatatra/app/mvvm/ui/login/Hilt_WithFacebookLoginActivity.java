/*
 * Injects WithFacebookLoginActivity's dependencies once per instance. The constructor registers a
 * context-available listener that calls inject(), and inject() casts the component to
 * WithFacebookLoginActivity_GeneratedInjector and passes it this activity.
 */
package com.quatatra.app.mvvm.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_WithFacebookLoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WithFacebookLoginActivity() {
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
    // Only the first call injects; the flag turns later calls into no-ops.
    if (!injected) {
      injected = true;
      ((WithFacebookLoginActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWithFacebookLoginActivity(((WithFacebookLoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
