/*
 * Injects InterestedCategoryActivity's dependencies once per instance. The constructor registers a
 * listener for when a context becomes available, and that listener calls inject(), which passes
 * the activity to the component's injector.
 */
package com.quatatra.app.mvvm.ui.interest_category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_InterestedCategoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InterestedCategoryActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((InterestedCategoryActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInterestedCategoryActivity(((InterestedCategoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
