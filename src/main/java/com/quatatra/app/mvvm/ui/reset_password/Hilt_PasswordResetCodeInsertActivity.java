/*
 * Base class for PasswordResetCodeInsertActivity that defers injection until a context is
 * available, through a listener added in the constructor. inject() runs at most once, and only
 * then calls injectPasswordResetCodeInsertActivity on the looked-up component.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_PasswordResetCodeInsertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PasswordResetCodeInsertActivity() {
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
      // This is set first, so repeat calls from the listener or from BaseActivity return
      // immediately, and an exception thrown below still leaves it true.
      injected = true;
      ((PasswordResetCodeInsertActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectPasswordResetCodeInsertActivity((PasswordResetCodeInsertActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
