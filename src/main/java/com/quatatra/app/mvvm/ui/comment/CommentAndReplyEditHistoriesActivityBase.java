/*
 * Makes Dagger fill the activity's injected fields. The constructor registers a context-available
 * listener. When the listener fires, inject() casts this to the component holder, fetches its
 * component and injects the concrete CommentAndReplyEditHistoriesActivity.
 */
package com.quatatra.app.mvvm.ui.comment;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class CommentAndReplyEditHistoriesActivityBase extends BaseAppActivity {
  /**
   * Makes inject() run only once per instance, even if it is called again.
   */
  private boolean injected = false;

  /**
   * Only registers the listener, so no field is filled while the object is being constructed.
   */
  CommentAndReplyEditHistoriesActivityBase() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommentAndReplyEditHistoriesActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CommentAndReplyEditHistoriesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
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
