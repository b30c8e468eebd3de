/*
 * Ties field injection of the Facebook-login activity to the lifecycle: the constructor registers
 * a context-available listener whose callback is inject(), and inject() takes the component from
 * this activity and injects it as a WithFacebookLoginActivity.
 */
package com.quatatra.app.mvvm.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WithFacebookLoginActivityBase extends BaseAppActivity {
  private boolean injected = false;

  WithFacebookLoginActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // Setting the flag first makes every later call a no-op, so injection happens at most once.
    if (!injected) {
      injected = true;
      ((WithFacebookLoginActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWithFacebookLoginActivity((WithFacebookLoginActivity) UnsafeCasts.unsafeCast(this));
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
