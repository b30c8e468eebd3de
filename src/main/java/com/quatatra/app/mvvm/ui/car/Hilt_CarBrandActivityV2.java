/*
 * Injects CarBrandActivityV2's members once, when its context first becomes available. The
 * constructor adds a listener that calls inject, and inject guards itself with a flag before
 * handing this activity to its injector.
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CarBrandActivityV2 extends BaseActivity {
  private boolean injected = false;

  Hilt_CarBrandActivityV2() {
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
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so an inject call made during injection returns at
    // once.
    injected = true;
    ((CarBrandActivityV2_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCarBrandActivityV2(
         ((CarBrandActivityV2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }
}
