package com.quatatra.app.ui.activity;

import android.content.Context;

import androidx.activity.d.b_2;

/**
 * Fields of AdListActivity are injected from the activity component once a context exists, not in
 * the constructor.
 */
abstract class Hilt_AdListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdListActivity() {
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
    // Guards against the base class listener and this one both calling inject.
    if (injected) {
      return;
    }
    injected = true;
    ((AdListActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent())
        .injectAdListActivity((AdListActivity) e.b.c.e_2.a(this));
  }
}
