/*
 * Injects PurchaseCoinActivity through its Hilt component as soon as the activity has a context,
 * using a listener registered in the constructor.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PurchaseCoinActivity extends BaseAppActivity {
  /**
   * Keeps injection to a single run if inject is called again.
   */
  private boolean injected = false;

  Hilt_PurchaseCoinActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PurchaseCoinActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseCoinActivity((PurchaseCoinActivity) (UnsafeCasts.unsafeCast(this)));
    }
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
