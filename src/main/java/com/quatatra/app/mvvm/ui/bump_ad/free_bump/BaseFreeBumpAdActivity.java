/*
 * Injects a FreeBumpAdActivity through Hilt once it has a context: the constructor registers a
 * context listener, the listener calls inject, and inject asks the generated component held by
 * this activity to fill the activity's fields.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFreeBumpAdActivity extends BaseAppActivity {
  BaseFreeBumpAdActivity() {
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
      ((FreeBumpAdComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .inject((FreeBumpAdActivity) UnsafeCasts.unsafeCast(this));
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
