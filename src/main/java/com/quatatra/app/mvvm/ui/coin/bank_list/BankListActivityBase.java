/*
 * Runs dependency injection for the bank-list screen: the constructor registers a
 * context-available listener that calls inject(), which passes this activity, cast to
 * BankListActivity, to the component's BankListInjector.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class BankListActivityBase extends BaseAppActivity {
  private boolean injected = false;

  BankListActivityBase() {
    _initHiltInternal();
  }
  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BankListInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .inject((BankListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  /**
   * Registering in the constructor ties injection to creation instead of relying on subclasses to
   * call inject().
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
