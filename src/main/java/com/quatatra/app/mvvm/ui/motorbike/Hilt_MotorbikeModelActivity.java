package com.quatatra.app.mvvm.ui.motorbike;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MotorbikeModelActivity extends BaseAppActivity {
  /**
   * Guards inject so that a second call does nothing. It is set before injecting, so a failed
   * injection is not retried.
   */
  private boolean injected = false;

  Hilt_MotorbikeModelActivity() {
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
      ((MotorbikeModelActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMotorbikeModelActivity((MotorbikeModelActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
