/*
 * Registers a context-available listener while the activity is being constructed. Once a context
 * exists, inject passes this activity, cast to SearchActivity, to the generated SearchComponent.
 * Because of that cast, the instance must be a SearchActivity. The injected flag makes every later
 * inject call do nothing.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class HiltSearchActivity extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Creates a {@link HiltSearchActivity}. {@link #inject} runs once the activity's
   * context is available.
   */
  HiltSearchActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchActivity((SearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
