package com.quatatra.app.mvvm.ui.motorbike;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

import e.b.c.c_2;
import e.b.c.e_2;

/**
 * Base for the activity; injection is deferred to the context-available callback and runs once.
 */
public abstract class Hilt_MotorbikeProductionYearActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MotorbikeProductionYearActivity() {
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
    // A set flag means a later call is a no-op, even if the earlier injection threw.
    if (!injected) {
      injected = true;
      ((MotorbikeProductionYearActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectMotorbikeProductionYearActivity((MotorbikeProductionYearActivity) e_2.a(this));
    }
  }
}
