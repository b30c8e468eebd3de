/*
 * Abstract base activity that registers a context-available callback in its constructor. The
 * callback runs inject, which hands the activity to UserSearchActivity_GeneratedInjector so its
 * fields are filled.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_UserSearchActivity extends BaseActivity {
  /**
   * Flips to true before injecting, so inject runs the injector at most once per instance.
   */
  private boolean injected = false;

  Hilt_UserSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_UserSearchActivity.this.inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserSearchActivity_GeneratedInjector)
              ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectUserSearchActivity(((UserSearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
