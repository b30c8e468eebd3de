package com.quatatra.app.mvvm.ui.chat;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Base class that injects ChatActivity's members once a Context becomes available.
 */
public abstract class Hilt_ChatActivity extends BaseAppActivity {
  private boolean injected20 = false;

  Hilt_ChatActivity() {
    super();    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The guard keeps injection to a single run per instance.
    if (!injected20) {
      injected20 = true;
      ((ChatActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).inject(((ChatActivity) e_2.a(this)));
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
