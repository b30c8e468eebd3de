/*
 * Injects ChatActivity's dependencies once its context becomes available. The constructor
 * registers a context listener, the listener calls inject, and inject casts this to the generated
 * component and passes itself, cast to ChatActivity, to ChatActivity_GeneratedInjector.
 */
package com.quatatra.app.mvvm.ui.chat;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseAppActivity {
  private boolean injected20 = false;

  Hilt_ChatActivity() {
    super();    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag makes any repeated call, from the listener or elsewhere, inject only once.
    if (!injected20) {
      injected20 = true;
      ((ChatActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ChatActivity) UnsafeCasts.unsafeCast(this)));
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
