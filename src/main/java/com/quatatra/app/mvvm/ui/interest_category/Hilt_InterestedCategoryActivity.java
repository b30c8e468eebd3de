/*
 * Injects InterestedCategoryActivity's dependencies once per instance. The constructor registers a
 * listener for when a context becomes available, and that listener calls inject(), which passes
 * the activity to the component's injector.
 */
package com.quatatra.app.mvvm.ui.interest_category;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_InterestedCategoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InterestedCategoryActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call, from the listener or from anywhere else,
    // does nothing.
    if (!injected) {
      injected = true;
      ((InterestedCategoryActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectInterestedCategoryActivity(((InterestedCategoryActivity) e.b.c.e_2.a(this)));
    }
  }
}
