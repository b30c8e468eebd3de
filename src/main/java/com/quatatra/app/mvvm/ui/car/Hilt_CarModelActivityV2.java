/*
 * Injects CarModelActivityV2's members at most once. Construction registers a context listener
 * that triggers inject, and inject passes this activity to the injector obtained from
 * generatedComponent().
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Context;

import androidx.activity.d.b_2;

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
    addOnContextAvailableListener(new b_2() {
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
    ((CarModelActivityV2_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectCarModelActivityV2(
         ((CarModelActivityV2) e.b.c.e_2.a(this)));
  }
}
