/*
 * Lets AdListingActivity inject itself: a listener registered in the constructor calls inject()
 * once a context is available, which fills the activity's fields.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import android.content.Context;

import androidx.activity.d.b_2;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_AdListingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdListingActivity() {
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
    // The flag limits injection to the first call, so later callbacks leave the injected fields
    // untouched.
    if (!injected) {
      injected = true;
      ((AdListingActivity_GeneratedInjector) ((e.b.c.c_2) e.b.c.e_2
          .a(this)).generatedComponent()).injectAdListingActivity((AdListingActivity) e.b.c.e_2.a(this));
    }
  }
}
