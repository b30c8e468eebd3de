/*
 * Makes the activity inject its own dependencies: the constructor registers a context-available
 * listener, and its callback runs inject(), which fills in the fields of SelectCategoryActivity.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_SelectCategoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SelectCategoryActivity() {
    super();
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
    // The flag lets injection run only once, even if inject() is reached again from the callback
    // or from a subclass.
    if (!injected) {
      injected = true;
      ((SelectCategoryActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2
          .a(this)).generatedComponent()).injectSelectCategoryActivity((SelectCategoryActivity) e.b.c.e_2
          .a(this));
    }
  }
}
