/*
 * Lets AdListingActivity inject itself: a listener registered in the constructor calls inject()
 * once a context is available, which fills the activity's fields.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_AdListingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdListingActivity() {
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
    // The flag limits injection to the first call, so later callbacks leave the injected fields
    // untouched.
    if (!injected) {
      injected = true;
      ((AdListingActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectAdListingActivity((AdListingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
