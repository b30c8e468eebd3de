/*
 * Registers, at construction, a context-available listener that triggers inject, which obtains the
 * generated component and passes this activity, cast to InboxByAdActivity, to
 * InboxByAdActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.chat;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InboxByAdActivity extends BaseAppActivity {
  private boolean injected21 = false;

  Hilt_InboxByAdActivity() {
    super();    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call to inject, from the listener or from a
    // subclass, does nothing.
    if (!injected21) {
      injected21 = true;
      ((InboxByAdActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((InboxByAdActivity) UnsafeCasts.unsafeCast(this)));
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
