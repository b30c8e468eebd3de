/*
 * Base class for NewPasswordActivity: the constructor queues inject() on a context-available
 * listener. inject() casts the component to NewPasswordActivity_GeneratedInjector and passes the
 * activity once.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_NewPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewPasswordActivity() {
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
      // Set ahead of the call, so a second inject() returns early even if the first one failed.
      injected = true;
      ((NewPasswordActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectNewPasswordActivity((NewPasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
