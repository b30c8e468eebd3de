/*
 * Injects CarModelActivityV2's members at most once. Construction registers a context listener
 * that triggers inject, and inject passes this activity to the injector obtained from
 * generatedComponent().
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CarModelActivityV2 extends BaseActivity {
  /**
   * Becomes true on the first inject call, so a second context-available event or a direct call
   * injects nothing.
   */
  private boolean injected = false;

  Hilt_CarModelActivityV2() {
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
    injected = true;
    ((CarModelActivityV2_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCarModelActivityV2(
         ((CarModelActivityV2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }
}
