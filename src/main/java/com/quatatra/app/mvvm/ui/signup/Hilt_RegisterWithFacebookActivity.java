/*
 * Injects a RegisterWithFacebookActivity once: the constructor registers a listener whose
 * onContextAvailable calls inject(), which passes the activity to
 * RegisterWithFacebookActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

import e.b.c.c_2;
import e.b.c.e_2;

public abstract class Hilt_RegisterWithFacebookActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterWithFacebookActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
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
      ((RegisterWithFacebookActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectRegisterWithFacebookActivity(((RegisterWithFacebookActivity) e_2.a(this)));
    }
  }
}
