/*
 * Injects OfferActivity's dependencies when its context becomes available, by casting
 * BaseActivity's activity component to OfferActivity_GeneratedInjector.
 */
package com.quatatra.app.ui.activity.offer;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

abstract class Hilt_OfferActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OfferActivity() {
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
    // Called by both this class's listener and the base class's listener, so the flag keeps
    // injection to once per activity instance.
    if (injected) {
      return;
    }
    injected = true;
    ((OfferActivity_GeneratedInjector) generatedComponent())
        .injectOfferActivity(UnsafeCasts.<OfferActivity>unsafeCast(this));
  }
}
