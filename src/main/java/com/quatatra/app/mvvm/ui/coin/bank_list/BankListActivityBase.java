package com.quatatra.app.mvvm.ui.coin.bank_list;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Hooks injection to context availability, so the fields are set before the activity uses them.
 */
public abstract class BankListActivityBase extends BaseAppActivity {
  private boolean injected = false;

  BankListActivityBase() {
    _initHiltInternal();
  }
  // Injects the activity's dependencies only once.
  @Override
  protected void inject() {
    // The flag makes inject a no-op on later calls.
    if (!injected) {
      injected = true;
      ((BankListInjector) ((vc.c_2) vc.e_2.a(this))
          .generatedComponent())
          .inject((BankListActivity) vc.e_2.a(this));
    }
  }


  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
