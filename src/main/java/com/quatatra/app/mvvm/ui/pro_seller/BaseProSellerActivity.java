/*
 * Injects the pro seller activity through a context-available listener that the constructor
 * registers. The listener calls inject(), which casts this activity to a component manager and its
 * component to ProSellerActivityInjector, then calls injectActivity. The runtime class must be
 * both a GeneratedComponentManager and a ProSellerActivity, or the casts fail.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the activity's dependencies once, as soon as a context is available.
 */
public abstract class BaseProSellerActivity extends BaseAppActivity {
  /**
   * Set before injectActivity runs, so any further inject() call returns without injecting a
   * second time.
   */
  private boolean injected = false;

  BaseProSellerActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProSellerActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((ProSellerActivity) UnsafeCasts.unsafeCast(this));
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
