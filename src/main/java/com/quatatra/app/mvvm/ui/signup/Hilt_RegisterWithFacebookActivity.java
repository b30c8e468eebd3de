/*
 * Injects a RegisterWithFacebookActivity once: the constructor registers a listener whose
 * onContextAvailable calls inject(), which passes the activity to
 * RegisterWithFacebookActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterWithFacebookActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterWithFacebookActivity() {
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
      // Set before the component call, so a nested or repeated call to inject() returns at once.
      injected = true;
      ((RegisterWithFacebookActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterWithFacebookActivity(((RegisterWithFacebookActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
