/*
 * Injects the property ad listing activity's dependencies once its context is ready. The
 * constructor registers a context-available listener whose callback runs inject, which hands the
 * activity to its generated component so that component can fill the activity's fields.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PropertyAdListingActivity extends BaseAppActivity {
  private boolean injected = false;

  Hilt_PropertyAdListingActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls no-ops, so the fields are set only once per activity instance.
    if (!injected) {
      injected = true;
      ((PropertyAdListingActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PropertyAdListingActivity) UnsafeCasts.unsafeCast(this));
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
