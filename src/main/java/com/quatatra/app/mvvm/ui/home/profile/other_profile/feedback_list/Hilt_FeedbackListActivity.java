package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

public abstract class Hilt_FeedbackListActivity extends BaseAppActivity {
  /**
   * Guards against injecting twice if the context listener fires more than once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FeedbackListActivityComponent) ((c_2) e_2.a(this)).generatedComponent()).injectFeedbackListActivity((FeedbackListActivity) e_2.a(this));
    }
  }
  Hilt_FeedbackListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available, because the component lookup needs the
    // activity to be attached to its application.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
