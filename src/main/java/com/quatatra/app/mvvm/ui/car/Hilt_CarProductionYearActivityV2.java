/*
 * Injects CarProductionYearActivityV2's members at most once. The constructor hooks inject to the
 * moment the context becomes available, and the injected flag stops any later call from running
 * injection again.
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CarProductionYearActivityV2 extends BaseActivity {
  private boolean injected = false;

  Hilt_CarProductionYearActivityV2() {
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
    // The flag is set before the injector is called, so a nested inject call made during injection
    // sees true and returns.
    injected = true;
    ((CarProductionYearActivityV2_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCarProductionYearActivityV2(
         ((CarProductionYearActivityV2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }
}
