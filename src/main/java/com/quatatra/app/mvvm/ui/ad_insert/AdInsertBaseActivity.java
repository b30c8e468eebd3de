/*
 * Registers, from its constructor, a listener that injects the AdInsertActivity subclass through
 * the generated AdInsertActivityComponent as soon as a context is available.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class AdInsertBaseActivity extends BaseAppActivity {
  private boolean injected = false;

  AdInsertBaseActivity() {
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
    // The flag limits injection to a single run, even if the listener fires and inject is also
    // called directly.
    if (!injected) {
      injected = true;
      ((AdInsertActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AdInsertActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
