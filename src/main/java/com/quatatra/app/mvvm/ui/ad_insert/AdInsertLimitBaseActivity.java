/*
 * Registers, from its constructor, a listener that injects the AdInsertLimitActivity subclass
 * through AdInsertLimitActivityInjectorComponent as soon as a context is available.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class AdInsertLimitBaseActivity extends BaseAppActivity {
  private boolean injected = false;

  AdInsertLimitBaseActivity() {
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
    // The flag limits injection to a single run, however many times the listener or a direct call
    // reaches inject.
    if (!injected) {
      injected = true;
      ((AdInsertLimitActivityInjectorComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitActivity(((AdInsertLimitActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
