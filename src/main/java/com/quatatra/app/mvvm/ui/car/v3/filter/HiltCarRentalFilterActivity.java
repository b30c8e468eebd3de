/*
 * Registers a context-available listener when the activity is constructed, and that listener runs
 * inject. Guarded by the injected flag, inject passes this activity to the generated
 * CarRentalFilterActivity injector at most once.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCarRentalFilterActivity extends BaseAppActivity {
  HiltCarRentalFilterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX fires this listener during super.onCreate, so fields are injected before subclass
    // code that runs after it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CarRentalFilterActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CarRentalFilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
