/*
 * Starts field injection for QuataTraProListingActivity once the activity's context is ready. The
 * constructor registers a listener that calls inject(), which gets the generated component and
 * passes this activity to QuataTraProListingInjector.
 */
package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class QuataTraProListingBaseActivity extends
    BaseAppActivity {

  private boolean injected = false;

  QuataTraProListingBaseActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag turns any later call into a no-op, so the fields are set at most once.
    if (!injected) {
      injected = true;
      ((QuataTraProListingInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((QuataTraProListingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
