/*
 * Ties dependency injection for OfferActivity to the activity lifecycle: the constructor registers
 * a listener so that, once a context is available, inject hands the activity to the generated
 * component through OfferActivityInjector.
 */
package com.quatatra.app.ui.activity.offer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.quatatra.app.ui.activity.BaseAppActivity;

abstract class OfferActivityBase extends BaseAppActivity {
  private boolean injected = false;

  OfferActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag makes injection happen only once, even if inject is called again.
    if (!injected) {
      injected = true;
      ((OfferActivityInjector) generatedComponent()).inject(UnsafeCasts.<OfferActivity>unsafeCast(this));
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
