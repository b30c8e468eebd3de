/*
 * Base class for NewPasswordActivity: the constructor queues inject() on a context-available
 * listener. inject() casts the component to NewPasswordActivity_GeneratedInjector and passes the
 * activity once.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_NewPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewPasswordActivity() {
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
      // Set ahead of the call, so a second inject() returns early even if the first one failed.
      injected = true;
      ((NewPasswordActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent())
          .injectNewPasswordActivity((NewPasswordActivity) e.b.c.e_2.a(this));
    }
  }
}
