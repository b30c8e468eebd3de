package com.quatatra.app.mvvm.ui.motorbike;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

import e.b.c.c_2;
import e.b.c.e_2;

/**
 * Base for the activity; the flag keeps members injection to one run per instance.
 */
public abstract class Hilt_MotorbikeModelActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MotorbikeModelActivity() {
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

  /**
   * The flag is set before the injector runs, so repeat calls skip injection.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MotorbikeModelActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectMotorbikeModelActivity((MotorbikeModelActivity) e_2.a(this));
    }
  }
}
