/*
 * Injects a SignUpActivity at most once through SignUpActivity_GeneratedInjector. The constructor
 * registers a context-available listener that calls inject(). Unlike its sibling classes it
 * extends WithFacebookLoginActivity, so this inject() overrides the one inherited from there.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignUpActivity extends WithFacebookLoginActivity {
  private boolean injected = false;

  Hilt_SignUpActivity() {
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
      injected = true;
      ((SignUpActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignUpActivity(((SignUpActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
