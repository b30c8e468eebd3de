package com.quatatra.app.mvvm.ui.motorbike;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

import e.b.c.c_2;
import e.b.c.e_2;

/**
 * Base for the activity; the injected flag makes inject() run at most once per instance, however
 * often it is called.
 */
public abstract class Hilt_MotorbikeBrandActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MotorbikeBrandActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until a context is available, since the component is looked up from
    // this activity.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guarded by the flag, so a second call from a subclass or the context listener does nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MotorbikeBrandActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectMotorbikeBrandActivity((MotorbikeBrandActivity) e_2.a(this));
    }
  }
}
