/*
 * Base class for ConfirmFbPhoneNumberActivity whose constructor adds a context-available listener
 * that triggers inject(). inject() uses a boolean guard, so the component lookup and the
 * injectConfirmFbPhoneNumberActivity call happen at most once per instance.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_ConfirmFbPhoneNumberActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ConfirmFbPhoneNumberActivity() {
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
      // Marked before injecting: duplicate calls are ignored, and a thrown exception is not
      // followed by a retry.
      injected = true;
      ((ConfirmFbPhoneNumberActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectConfirmFbPhoneNumberActivity((ConfirmFbPhoneNumberActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
