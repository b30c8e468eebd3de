/*
 * Base for ChooseCityActivity that registers a listener in its constructor; the listener calls
 * inject once a context becomes available. The injected flag lets injectChooseCityActivity run
 * only once per instance, even if inject is called again.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

public abstract class Hilt_ChooseCityActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChooseCityActivity() {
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
    if (!injected) {
      // The flag is set before the component call, so a repeat call returns at once.
      injected = true;
      ((ChooseCityActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseCityActivity((ChooseCityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
