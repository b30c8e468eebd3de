package com.quatatra.app.mvvm.ui.chat;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Base class that injects LeaveFeedbackActivity's members once a Context becomes available.
 */
public abstract class Hilt_LeaveFeedbackActivity extends BaseAppActivity {
  private boolean injected22 = false;

  Hilt_LeaveFeedbackActivity() {
    super();    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag makes injection happen at most once, even if inject is called again.
    if (!injected22) {
      injected22 = true;
      ((LeaveFeedbackActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).inject(((LeaveFeedbackActivity) e_2.a(this)));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
