/*
 * Lets Dagger fill a CommentRepliesActivity's fields. The constructor registers a
 * context-available listener. When it fires, inject() fetches the component from this holder and
 * injects the activity. A flag makes later calls do nothing.
 */
package com.quatatra.app.mvvm.ui.comment;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class CommentRepliesActivityBase extends BaseAppActivity {
  private boolean injected = false;

  /**
   * Only registers the listener; injection waits until a context is available.
   */
  CommentRepliesActivityBase() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommentRepliesActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CommentRepliesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
