/*
 * Base class for HomeActivity that injects its fields through HomeActivityComponent once the
 * activity's context is available. The constructor registers the listener. The injected flag stops
 * repeat calls to inject() from injecting twice. Each step works the same way as the base class of
 * the following-user ad list activity.
 */
package com.quatatra.app.mvvm.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseAppActivity {
  private boolean injected = false;

  Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // Guards against a second injection when inject() is called again after the listener has
    // already run.
    if (!injected) {
      injected = true;
      ((HomeActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((HomeActivity)  UnsafeCasts.unsafeCast(this)));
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
