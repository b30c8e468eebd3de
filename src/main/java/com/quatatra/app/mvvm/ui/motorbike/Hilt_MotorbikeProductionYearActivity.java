/*
 * Base class for MotorbikeProductionYearActivity that fills its injected fields once the activity
 * has a context. The constructor registers a listener; when the context becomes available, the
 * listener calls inject, which takes the activity's component and hands the activity to
 * injectMotorbikeProductionYearActivity.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MotorbikeProductionYearActivity extends BaseAppActivity {
  /**
   * Guards inject so that any call after the first does nothing. It is set before injecting, so a
   * failed injection is not retried.
   */
  private boolean injected = false;

  Hilt_MotorbikeProductionYearActivity() {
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
      ((MotorbikeProductionYearActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMotorbikeProductionYearActivity((MotorbikeProductionYearActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
