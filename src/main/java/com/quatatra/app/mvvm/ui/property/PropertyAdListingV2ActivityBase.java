/*
 * Hooks dependency injection into the activity's lifecycle. The constructor registers a listener
 * that calls inject once a context is available. inject casts this to the component manager, takes
 * its component as a PropertyAdListingV2Component and has it fill the
 * PropertyAdListingV2Activity's fields.
 */
package com.quatatra.app.mvvm.ui.property;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PropertyAdListingV2ActivityBase extends BaseAppActivity {
  private boolean injected = false;

  PropertyAdListingV2ActivityBase() {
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
    // The flag keeps injection to a single run, however many times inject is called.
    if (!injected) {
      injected = true;
      ((PropertyAdListingV2Component) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(
          ((PropertyAdListingV2Activity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
