/*
 * Base class for PropertyFilterActivity that registers a callback so that, once the activity's
 * context becomes available, inject() passes the activity to injectPropertyFilterActivity to fill
 * its fields; the injected flag limits this to one run.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_PropertyFilterActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PropertyFilterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PropertyFilterActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject() is reached again after the callback has
    // already run.
    if (!injected) {
      injected = true;
      ((PropertyFilterActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectPropertyFilterActivity((PropertyFilterActivity) e.b.c.e_2.a(this));
    }
  }
}
