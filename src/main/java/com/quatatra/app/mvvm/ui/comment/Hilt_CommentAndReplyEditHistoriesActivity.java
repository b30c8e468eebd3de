package com.quatatra.app.mvvm.ui.comment;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

/**
 * Base class for CommentAndReplyEditHistoriesActivity that triggers field injection once a context
 * becomes available.
 */
public abstract class Hilt_CommentAndReplyEditHistoriesActivity extends BaseActivity {
  /**
   * Guards against injecting twice, for example when inject() is called directly and again from
   * the listener.
   */
  private boolean injected = false;

  Hilt_CommentAndReplyEditHistoriesActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the context becomes
    // available and injection happens early.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CommentAndReplyEditHistoriesActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a re-entrant call during injection returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((CommentAndReplyEditHistoriesActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectCommentAndReplyEditHistoriesActivity((CommentAndReplyEditHistoriesActivity) e.b.c.e_2.a(this));
    }
  }
}
