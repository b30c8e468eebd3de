package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

import a.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Injects the activity's dependencies once a context is available, before subclasses use injected
 * fields.
 */
public abstract class QuataTraProListingBaseActivity extends
    BaseAppActivity {

  private boolean injected = false;

  QuataTraProListingBaseActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to a single run even if inject() is called again.
    if (!injected) {
      injected = true;
      ((QuataTraProListingInjector) ((vc.c_2) vc.e_2.a(this)).generatedComponent())
          .injectActivity((QuataTraProListingActivity) vc.e_2.a(this));
    }
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
