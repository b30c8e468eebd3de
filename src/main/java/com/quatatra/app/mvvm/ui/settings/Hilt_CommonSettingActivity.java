/*
 * Makes sure a CommonSettingActivity is injected at most once. The constructor registers a
 * context-available listener that calls inject(). inject() uses the injected flag to skip every
 * call after the first, then hands the activity to CommonSettingActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.settings;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

import e.b.c.c_2;
import e.b.c.e_2;

public abstract class Hilt_CommonSettingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommonSettingActivity() {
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
      injected = true;
      ((CommonSettingActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectCommonSettingActivity(((CommonSettingActivity) e_2.a(this)));
    }
  }
}
