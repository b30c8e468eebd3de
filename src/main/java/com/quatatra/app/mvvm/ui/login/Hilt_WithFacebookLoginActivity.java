/*
 * Injects WithFacebookLoginActivity's dependencies once per instance. The constructor registers a
 * context-available listener that calls inject(), and inject() casts the component to
 * WithFacebookLoginActivity_GeneratedInjector and passes it this activity.
 */
package com.quatatra.app.mvvm.ui.login;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_WithFacebookLoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WithFacebookLoginActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new b_2() {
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
      ((WithFacebookLoginActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectWithFacebookLoginActivity(((WithFacebookLoginActivity) e.b.c.e_2.a(this)));
    }
  }
}
