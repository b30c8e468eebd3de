package com.quatatra.app.mvvm.ui.comment;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

/**
 * Base class for CommentsActivity that injects its fields once a context becomes available.
 */
public abstract class Hilt_CommentsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommentsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before the context becomes available.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CommentsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Sets the flag first, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((CommentsActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectCommentsActivity((CommentsActivity) e.b.c.e_2.a(this));
    }
  }
}
