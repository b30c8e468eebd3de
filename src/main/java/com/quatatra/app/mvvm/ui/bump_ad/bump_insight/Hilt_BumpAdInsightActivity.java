/*
 * Makes a BumpAdInsightActivity inject its members once, as soon as a context is available. The
 * constructor registers a listener that calls inject(), and the injected flag guards that call.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BumpAdInsightActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BumpAdInsightActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BumpAdInsightActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a repeated call does nothing, even after an
      // exception from an earlier attempt.
      injected = true;
      ((BumpAdInsightActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBumpAdInsightActivity((BumpAdInsightActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
