/*
 * Base for CoinListActivity that runs injection once a context is available. The constructor
 * registers a listener that calls inject(), and the injected flag makes any later call do nothing,
 * so the activity's fields are set at most once.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_CoinListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CoinListActivity() {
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
      ((CoinListActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCoinListActivity((CoinListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
