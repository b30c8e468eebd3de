/*
 * Makes sure CarAdListingActivity has its members injected at most once. The constructor registers
 * a context-available listener, the listener calls inject, and inject hands this activity to the
 * CarAdListingActivity_GeneratedInjector taken from generatedComponent().
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CarAdListingActivity extends BaseActivity {
  /**
   * Stays false until the first inject call; every call after that returns without injecting
   * again.
   */
  private boolean injected = false;

  Hilt_CarAdListingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((CarAdListingActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCarAdListingActivity(
         ((CarAdListingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }
}
