/*
 * Registers a context-available listener while the activity is being constructed. Once a context
 * exists, inject takes the generated component, treats it as a NewPasswordComponent and passes it
 * this activity cast to NewPasswordActivity. Because of that cast, the running instance must be a
 * NewPasswordActivity. The injected flag turns every inject call after the first into a no-op.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class BaseResetPasswordActivity extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Creates a {@link BaseResetPasswordActivity}. {@link #inject} runs once the activity's
   * context is available.
   */
  BaseResetPasswordActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewPasswordComponent) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).inject((NewPasswordActivity) vc.e_2.a(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
