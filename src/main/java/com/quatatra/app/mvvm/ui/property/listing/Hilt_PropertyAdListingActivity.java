package com.quatatra.app.mvvm.ui.property.listing;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import vc.c_2;
import vc.e_2;

public abstract class Hilt_PropertyAdListingActivity extends BaseAppActivity {
  private boolean injected = false;

  Hilt_PropertyAdListingActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag makes injection run at most once, even if the context listener and a subclass both
    // call inject().
    if (!injected) {
      injected = true;
      ((PropertyAdListingActivityComponent) ((c_2) e_2.a(this)).generatedComponent()).inject((PropertyAdListingActivity) e_2.a(this));
    }
  }

  private void _initHiltInternal() {
    // Injection is deferred until a context is available, so injected fields are null inside the
    // constructor.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
