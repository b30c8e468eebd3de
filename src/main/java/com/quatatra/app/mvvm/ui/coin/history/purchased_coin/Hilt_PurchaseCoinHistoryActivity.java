/*
 * Base for PurchaseCoinHistoryActivity that waits to inject until a context is available, by
 * registering a listener in the constructor. inject() sets the injected flag before calling the
 * generated injector, so repeat calls, from the listener or from anywhere else, do nothing.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_PurchaseCoinHistoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PurchaseCoinHistoryActivity() {
    super();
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
    if (!injected) {
      injected = true;
      ((PurchaseCoinHistoryActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseCoinHistoryActivity((PurchaseCoinHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
