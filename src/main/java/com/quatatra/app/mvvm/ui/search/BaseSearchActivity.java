/*
 * Registers a context-available listener while the activity is being constructed. Once a context
 * exists, inject passes this activity, cast to UserSearchActivity, to the generated
 * UserSearchComponent. Because of that cast, the instance must be a UserSearchActivity. The
 * injected flag makes every later inject call do nothing.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class BaseSearchActivity extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Creates a {@link BaseSearchActivity}. {@link #inject} runs once the activity's
   * context is available.
   */
  BaseSearchActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserSearchActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserSearchActivity((UserSearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
