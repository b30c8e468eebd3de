/*
 * Starts field injection for CarProductionYearActivityV3 once the activity's context is ready. The
 * constructor registers a listener that calls inject(), which gets the generated component and
 * passes this activity to CarProductionYearInjector.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class CarProductionYearBaseActivity extends
    BaseAppActivity {

  private boolean injected = false;

  CarProductionYearBaseActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag turns any later call into a no-op, so the fields are set at most once.
    if (!injected) {
      injected = true;
      ((CarProductionYearInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((CarProductionYearActivityV3) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
