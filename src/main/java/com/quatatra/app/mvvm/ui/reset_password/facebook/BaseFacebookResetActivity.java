/*
 * Registers a context-available listener while the activity is being constructed. Once a context
 * exists, inject takes the generated component, treats it as a ConfirmFbPhoneNumberComponent and
 * passes it this activity cast to ConfirmFbPhoneNumberActivity. Because of that cast, the running
 * instance must be a ConfirmFbPhoneNumberActivity. The injected flag turns every inject call after
 * the first into a no-op.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class BaseFacebookResetActivity extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Creates a {@link BaseFacebookResetActivity}. {@link #inject} runs once the activity's
   * context is available.
   */
  BaseFacebookResetActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmFbPhoneNumberComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ConfirmFbPhoneNumberActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
