/*
 * Gives VerifyOTPActivity its dependencies exactly once. The constructor registers a listener that
 * calls inject() when a context arrives. inject() reaches the component through e.b.c.e_2.a(this)
 * and injects this activity.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_VerifyOTPActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_VerifyOTPActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the dependencies as soon as a context is available.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call, so a second invocation leaves the fields as they
    // are.
    if (!injected) {
      injected = true;
      ((VerifyOTPActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent())
          .injectVerifyOTPActivity(((VerifyOTPActivity) e.b.c.e_2.a(this)));
    }
  }
}
