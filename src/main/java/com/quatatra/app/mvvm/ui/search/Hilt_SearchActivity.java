/*
 * Abstract base activity that fills SearchActivity's injected fields once, through Hilt. The
 * constructor registers a context-available callback, and that callback calls inject, which hands
 * the activity to its SearchActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_SearchActivity extends BaseActivity {
  /**
   * Set to true before injecting, so later callbacks or direct calls to inject do nothing.
   */
  private boolean injected = false;

  Hilt_SearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_SearchActivity.this.inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchActivity_GeneratedInjector)
              ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSearchActivity(((SearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
