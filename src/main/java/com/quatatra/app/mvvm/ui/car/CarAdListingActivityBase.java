/*
 * Hooks dependency injection into CarAdListingActivity's start-up. The constructor registers a
 * context-available listener, and when the context arrives the listener calls inject(). inject()
 * asks generatedComponent() for the component, casts it to CarAdListingActivityInjector and passes
 * this activity to it.
 */
package com.quatatra.app.mvvm.ui.car;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CarAdListingActivityBase extends BaseAppActivity {

  private boolean injected = false;

  CarAdListingActivityBase() {
    initInjection();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so any later call to inject() does nothing. The
    // casts assume the concrete activity is a GeneratedComponentManager whose component implements
    // CarAdListingActivityInjector; if it is not, a ClassCastException is thrown here.
    if (injected == false) {
      injected = true;
      ((CarAdListingActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCarAdListingActivity((CarAdListingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
