/*
 * Base for CommentsActivity that injects it once. The constructor registers a context listener
 * that calls inject(), and inject() gets the activity's component and passes the activity to
 * injectCommentsActivity.
 */
package com.quatatra.app.mvvm.ui.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CommentsActivity extends BaseActivity {
  /**
   * Starts false and is set only in inject(), so the component's injector runs at most once per
   * activity instance.
   */
  private boolean injected = false;

  Hilt_CommentsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CommentsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommentsActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentsActivity((CommentsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
