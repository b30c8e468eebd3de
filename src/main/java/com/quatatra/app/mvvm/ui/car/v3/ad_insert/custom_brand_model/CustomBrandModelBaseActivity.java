/*
 * Base for CustomBrandModelActivity that runs its field injection once the activity has a context.
 * The constructor registers a listener that calls inject. Inject checks a flag, so the component's
 * injectActivity runs at most once per instance.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class CustomBrandModelBaseActivity extends BaseAppActivity {
  private boolean injected11 = false;

  CustomBrandModelBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting. The cast to CustomBrandModelActivity means this only works
    // when the instance is that subclass.
    if (!injected11) {
      injected11 = true;
      ((CustomBrandModelInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((CustomBrandModelActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
