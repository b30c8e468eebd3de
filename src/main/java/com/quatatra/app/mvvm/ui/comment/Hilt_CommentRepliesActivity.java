/*
 * Base for CommentRepliesActivity that injects the activity when its context becomes available.
 * The constructor adds a context listener, and that listener calls inject(), which looks up
 * CommentRepliesActivity_GeneratedInjector through the component.
 */
package com.quatatra.app.mvvm.ui.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CommentRepliesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommentRepliesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CommentRepliesActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Both casts succeed only if the running object implements GeneratedComponentManager and is a
    // CommentRepliesActivity; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((CommentRepliesActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentRepliesActivity((CommentRepliesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
