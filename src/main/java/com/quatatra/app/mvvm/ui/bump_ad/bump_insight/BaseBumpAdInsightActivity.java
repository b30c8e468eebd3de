/*
 * Injects a BumpAdInsightActivity through Hilt once it has a context: the constructor registers a
 * context listener, the listener calls inject, and inject asks the generated component held by
 * this activity to fill the activity's fields.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBumpAdInsightActivity extends BaseAppActivity {
  BaseBumpAdInsightActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call injects, whether it comes from the context listener or from any other
    // caller of inject.
    if (!injected) {
      injected = true;
      ((BumpAdInsightComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .inject((BumpAdInsightActivity) UnsafeCasts.unsafeCast(this));
    }
 }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
