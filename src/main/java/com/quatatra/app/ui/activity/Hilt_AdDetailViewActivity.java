package com.quatatra.app.ui.activity;

import android.content.Context;

import androidx.activity.d.b_2;

/**
 * Injection runs once, when the context first becomes available, so fields are set before subclass
 * code in onCreate reads them.
 */
public abstract class Hilt_AdDetailViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdDetailViewActivity() {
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
    // Both this class and its base register a listener; the flag keeps the second call from
    // injecting twice.
    if (injected) {
      return;
    }
    injected = true;
    ((AdDetailViewActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent())
        .injectAdDetailViewActivity((AdDetailViewActivity) e.b.c.e_2.a(this));
  }
}
