/*
 * Abstract base activity that registers a context-available callback in its constructor. The
 * callback runs inject, which hands the activity to UserSearchActivity_GeneratedInjector so its
 * fields are filled.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;

import androidx.activity.d.b_2;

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
        new b_2() {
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
              ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent())
          .injectUserSearchActivity(((UserSearchActivity) e.b.c.e_2.a(this)));
    }
  }
}
