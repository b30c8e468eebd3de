/*
 * Makes sure a CommonSettingActivity is injected at most once. The constructor registers a
 * context-available listener that calls inject(). inject() uses the injected flag to skip every
 * call after the first, then hands the activity to CommonSettingActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommonSettingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommonSettingActivity() {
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
      ((CommonSettingActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommonSettingActivity(((CommonSettingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
