/*
 * Base for BankListActivity that registers a listener in its constructor; the listener calls
 * inject once a context becomes available. The injected flag lets injectBankListActivity run only
 * once per instance, even if inject is called again.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_BankListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BankListActivity() {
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
      // The flag is set before the component call, so a repeat call returns at once.
      injected = true;
      ((BankListActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankListActivity((BankListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
