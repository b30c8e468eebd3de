/*
 * Base for CommentAndReplyEditHistoriesActivity that injects the activity once its context becomes
 * available. The constructor registers a listener, the listener calls inject(), and inject() asks
 * this activity's component for the matching injector and applies it to the activity.
 */
package com.quatatra.app.mvvm.ui.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CommentAndReplyEditHistoriesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CommentAndReplyEditHistoriesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CommentAndReplyEditHistoriesActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so later calls from the listener or from
      // elsewhere do nothing.
      injected = true;
      ((CommentAndReplyEditHistoriesActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommentAndReplyEditHistoriesActivity((CommentAndReplyEditHistoriesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
