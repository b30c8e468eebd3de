/*
 * Base for PurchaseCoinHistoryActivity that waits to inject until a context is available, by
 * registering a listener in the constructor. inject() sets the injected flag before calling the
 * generated injector, so repeat calls, from the listener or from anywhere else, do nothing.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_PurchaseCoinHistoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PurchaseCoinHistoryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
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
      ((PurchaseCoinHistoryActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2.a(this)).generatedComponent()).injectPurchaseCoinHistoryActivity((PurchaseCoinHistoryActivity) e.b.c.e_2.a(this));
    }
  }
}
