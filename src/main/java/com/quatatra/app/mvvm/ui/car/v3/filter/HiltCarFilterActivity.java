/*
 * Registers a context-available listener when the activity is constructed, and that listener calls
 * inject. The injected flag makes the generated CarFilterActivity injector run at most once, even
 * if inject is called again.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCarFilterActivity extends BaseAppActivity {
  HiltCarFilterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX runs context-available listeners during the activity's super.onCreate, so fields
    // are filled before subclass code after that call.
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
      ((CarFilterActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CarFilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
