package com.quatatra.app.mvvm.ui.chat;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

/**
 * Base class that injects InboxByAdActivity's members once a Context becomes available.
 */
public abstract class Hilt_InboxByAdActivity extends BaseAppActivity {
  private boolean injected21 = false;

  Hilt_InboxByAdActivity() {
    super();    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The guard keeps injection to a single run per instance, even if inject is called again.
    if (!injected21) {
      injected21 = true;
      ((InboxByAdActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).inject(((InboxByAdActivity) e_2.a(this)));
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
