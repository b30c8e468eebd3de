/*
 * Runs login-activity injection once a Context is available: the constructor adds a listener that
 * calls inject(), which looks up this activity's component and injects it as a LoginActivity only
 * on the first call.
 */
package com.quatatra.app.mvvm.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoginActivityBase extends WithFacebookLoginActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  LoginActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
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
