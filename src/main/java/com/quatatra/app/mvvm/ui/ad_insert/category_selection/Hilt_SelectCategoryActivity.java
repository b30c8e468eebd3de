/*
 * Makes the activity inject its own dependencies: the constructor registers a context-available
 * listener, and its callback runs inject(), which fills in the fields of SelectCategoryActivity.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_SelectCategoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SelectCategoryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag lets injection run only once, even if inject() is reached again from the callback
    // or from a subclass.
    if (!injected) {
      injected = true;
      ((SelectCategoryActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectSelectCategoryActivity((SelectCategoryActivity) dagger.hilt.internal.UnsafeCasts
          .unsafeCast(this));
    }
  }
}
