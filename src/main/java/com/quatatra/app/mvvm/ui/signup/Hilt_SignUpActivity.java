/*
 * Injects a SignUpActivity at most once through SignUpActivity_GeneratedInjector. The constructor
 * registers a context-available listener that calls inject(). Unlike its sibling classes it
 * extends WithFacebookLoginActivity, so this inject() overrides the one inherited from there.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;

import e.b.c.c_2;
import e.b.c.e_2;

public abstract class Hilt_SignUpActivity extends WithFacebookLoginActivity {
  private boolean injected = false;

  Hilt_SignUpActivity() {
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
      injected = true;
      ((SignUpActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectSignUpActivity(((SignUpActivity) e_2.a(this)));
    }
  }
}
