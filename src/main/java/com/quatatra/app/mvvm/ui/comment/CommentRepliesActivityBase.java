package com.quatatra.app.mvvm.ui.comment;

import a.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Follows the same one-time, context-triggered injection as the other comment activity bases.
 */
public abstract class CommentRepliesActivityBase extends BaseAppActivity {
  private boolean injected = false;

  CommentRepliesActivityBase() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The guard keeps a repeated context callback from injecting a second time.
    if (!injected) {
      injected = true;
      ((CommentRepliesActivityComponent) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).inject(((CommentRepliesActivity) vc.e_2.a(this)));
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
